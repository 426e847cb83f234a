/*
 * A Realm row holding one check-in kept on the device, keyed by checkinId, with a plain getter and
 * setter for every field. The fields group into the check-in's kind (category and type), its JSON
 * details, links to an assignment and an organisation, a position kept as text, and its time.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A check-in saved on the device until the server has it: a location fix, a user interaction, a
 * device or Bluetooth state, or a beacon sighting. Coordinates are kept as text; checkinDetails is
 * a JSON object as text.
 */
public class RMCCheckin extends RealmObject {

    /**
     * As the primary key, checkinId must be unique; a plain insert of a second row with the same
     * id fails in Realm, while copyToRealmOrUpdate replaces the existing row.
     */
    @PrimaryKey
    private String checkinId;
    private String checkinCategory;
    private String checkinType;
    /**
     * Text, so any JSON shape fits; readers must parse it and cannot rely on a fixed set of keys.
     */
    private String checkinDetails;
    private String assignmentId;
    private String organizationId;
    /**
     * Kept as strings, so "12.5" is stored exactly as written and is never parsed here.
     */
    private String latitude;
    private String longitude;
    private String accuracy;
    private String altitude;
    /**
     * A Date stores an instant; the device time zone matters only when it is formatted.
     */
    private Date time;

    public String getCheckinId() {
        return checkinId;
    }

    /**
     * On a managed object, this and every other setter must run inside a Realm write transaction.
     */
    public void setCheckinId(String checkinId) {
        this.checkinId = checkinId;
    }

    public String getCheckinCategory() {
        return checkinCategory;
    }

    public void setCheckinCategory(String checkinCategory) {
        this.checkinCategory = checkinCategory;
    }

    public String getCheckinType() {
        return checkinType;
    }

    public void setCheckinType(String checkinType) {
        this.checkinType = checkinType;
    }

    public String getCheckinDetails() {
        return checkinDetails;
    }

    public void setCheckinDetails(String checkinDetails) {
        this.checkinDetails = checkinDetails;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
