/*
 * Realm record of one beacon of an organisation, filled and replaced by the sync adapter from the
 * server's beacon list. It keeps the beacon's identifiers and its details as text, and links to
 * its location as a separate stored object.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A beacon of the organisation that scans match against. beaconDetails is the beacon's JSON
 * settings as text: isActive, notification_message and notification_interval (ms).
 */
public class VicinityBeacons extends RealmObject {

    /**
     * Realm matches rows by this key in copyToRealmOrUpdate. If a batch holds two beacons with the
     * same id, the later one overwrites the earlier.
     */
    @PrimaryKey
    private String beaconId;
    /**
     * Null when the server document had no addedOn or an empty one; updatedOn follows the same
     * rule.
     */
    private Date addedOn;
    private Date updatedOn;
    private String uuid;
    /**
     * Major and minor are kept as the strings the server sent, not as numbers.
     */
    private String major;
    private String minor;
    private String address;
    private String organizationId;
    private String placeId;
    /**
     * Raw JSON text of the server's beaconDetails object, or null when the document had none.
     */
    private String beaconDetails;
    /**
     * The sync adapter builds this location with associationId set to beaconId. Deleting the
     * beacon does not delete the location, so the sync removes old locations by associationId
     * itself.
     */
    private RMCLocation location;

    public String getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public Date getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(Date addedOn) {
        this.addedOn = addedOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getBeaconDetails() {
        return beaconDetails;
    }

    public void setBeaconDetails(String beaconDetails) {
        this.beaconDetails = beaconDetails;
    }

    public RMCLocation getLocation() {
        return location;
    }

    public void setLocation(RMCLocation location) {
        this.location = location;
    }
}
