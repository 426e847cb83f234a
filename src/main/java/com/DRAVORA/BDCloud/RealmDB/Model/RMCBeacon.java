/*
 * A Realm model for one matched beacon sighting whose public fields are reached through the
 * realmGet$ and realmSet$ accessors of the proxy interface it implements. The typed setters
 * forward to realmSet$, and getBeaconId, the only typed getter, reads through realmGet$beaconId.
 * Routing through these accessors lets a Realm proxy subclass that overrides them read and write
 * the database instead of the plain fields. AttendanceLogger.toBeacon fills all ten fields through
 * the setters.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxyInterface;

import java.util.Date;

/**
 * One matched beacon sighting of a scan, with the same values as RMCBeaconPresenceData.
 */
public class RMCBeacon extends RealmObject
        implements com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxyInterface {

    /**
     * Values stay text as in BeaconHolder, so a major of 100 is stored as the string "100", not a
     * number.
     */
    public String aId;
    public String beaconId;
    public String uuid;
    public String major;
    public String minor;
    public String rssi;
    public String distance;
    /**
     * Free text; AttendanceLogger.toBeacon always writes "found".
     */
    public String status;
    /**
     * Its accessors are realmGet$isMarked and realmSet$isMarked, while the typed setter is
     * setMarked.
     */
    public boolean isMarked;
    /**
     * A Date, unlike the text lastSeen of BeaconHolder; note the lower-case s in this field and
     * its accessors.
     */
    public Date lastseen;

    /**
     * Getters and setters go through realmGet$/realmSet$, as in RMCBeaconPresenceData.
     */
    public String getBeaconId() {
        return realmGet$beaconId();
    }

    public void setBeaconId(String beaconId) {
        realmSet$beaconId(beaconId);
    }

    public void setaId(String aId) {
        realmSet$aId(aId);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setMajor(String major) {
        realmSet$major(major);
    }

    public void setMinor(String minor) {
        realmSet$minor(minor);
    }

    public void setRssi(String rssi) {
        realmSet$rssi(rssi);
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setMarked(boolean marked) {
        realmSet$isMarked(marked);
    }

    public void setLastseen(Date lastseen) {
        realmSet$lastseen(lastseen);
    }

    /**
     * On a plain, unmanaged object these overrides simply return the fields.
     */
    @Override
    public String realmGet$aId() {
        return aId;
    }

    @Override
    public String realmGet$beaconId() {
        return beaconId;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$major() {
        return major;
    }

    @Override
    public String realmGet$minor() {
        return minor;
    }

    @Override
    public String realmGet$rssi() {
        return rssi;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public boolean realmGet$isMarked() {
        return isMarked;
    }

    @Override
    public Date realmGet$lastseen() {
        return lastseen;
    }

    /**
     * Each realmSet$ is a bare assignment with no null or format check, so a null is stored as
     * null.
     */
    public void realmSet$aId(String aId) {
        this.aId = aId;
    }

    public void realmSet$beaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$major(String major) {
        this.major = major;
    }

    public void realmSet$minor(String minor) {
        this.minor = minor;
    }

    public void realmSet$rssi(String rssi) {
        this.rssi = rssi;
    }

    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$isMarked(boolean isMarked) {
        this.isMarked = isMarked;
    }

    public void realmSet$lastseen(Date lastseen) {
        this.lastseen = lastseen;
    }
}
