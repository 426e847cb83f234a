/*
 * Stores one beacon sighting as a Realm record: identifiers, signal values kept as text, a status,
 * a mark flag, the last-seen time and a link to an RMCLocation. Every public getter and setter
 * goes through the realmGet$/realmSet$ pair for its field. A RealmObjectProxy subclass can
 * therefore redirect access to the stored data, while a plain instance just reads and writes the
 * public fields.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RMCBeaconPresenceData extends RealmObject
        implements com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxyInterface {

    /**
     * Reading or writing these fields directly skips realmGet$/realmSet$, which a proxy subclass
     * relies on to reach its stored data, so use the accessors instead.
     */
    public String beaconId;
    public String uuid;
    public String major;
    public String minor;
    /**
     * rssi and distance are held as strings, so callers must parse them before any numeric
     * comparison; a null or non-numeric value is not rejected here.
     */
    public String rssi;
    public String distance;
    public String status;
    public String aId;
    /**
     * Defaults to false on a new instance; its accessors are isMarked() and setMarked(), not a
     * getIsMarked/setIsMarked pair.
     */
    public boolean isMarked;
    /**
     * Stays null until a setter assigns it.
     */
    public Date lastseen;
    /**
     * Link to another Realm object; null means no location is attached.
     */
    public RMCLocation location;

    public Date getLastseen() {
        return realmGet$lastseen();
    }

    public void setLastseen(Date lastseen) {
        realmSet$lastseen(lastseen);
    }

    public String getDistance() {
        return realmGet$distance();
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public String getMajor() {
        return realmGet$major();
    }

    public void setMajor(String major) {
        realmSet$major(major);
    }

    public String getRssi() {
        return realmGet$rssi();
    }

    public void setRssi(String rssi) {
        realmSet$rssi(rssi);
    }

    public String getMinor() {
        return realmGet$minor();
    }

    public void setMinor(String minor) {
        realmSet$minor(minor);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getaId() {
        return realmGet$aId();
    }

    public void setaId(String aId) {
        realmSet$aId(aId);
    }

    public String getBeaconId() {
        return realmGet$beaconId();
    }

    public void setBeaconId(String beaconId) {
        realmSet$beaconId(beaconId);
    }


    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public boolean isMarked() {
        return realmGet$isMarked();
    }

    public void setMarked(boolean marked) {
        realmSet$isMarked(marked);
    }

    /**
     * Realm needs a public no-argument constructor to build instances; on a RealmObjectProxy the
     * object context is injected straight away so later accessor calls resolve against its Realm,
     * while a plain instance skips this step.
     */
    public RMCBeaconPresenceData()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RMCLocation getLocation() {
        return realmGet$location();
    }

    public void setLocation(RMCLocation location) {
        realmSet$location(location);
    }

    /**
     * Plain-instance implementations of the proxy interface: each one returns or assigns its
     * matching field with no checks, so null, empty or repeated values pass through unchanged.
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
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public boolean realmGet$isMarked() {
        return isMarked;
    }

    @Override
    public Date realmGet$lastseen() {
        return lastseen;
    }

    @Override
    public RMCLocation realmGet$location() {
        return location;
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
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$aId(String aId) {
        this.aId = aId;
    }

    @Override
    public void realmSet$beaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$isMarked(boolean isMarked) {
        this.isMarked = isMarked;
    }

    @Override
    public void realmSet$lastseen(Date lastseen) {
        this.lastseen = lastseen;
    }

    @Override
    public void realmSet$location(RMCLocation location) {
        this.location = location;
    }

    @Override
    public void realmSet$major(String major) {
        this.major = major;
    }

    @Override
    public void realmSet$minor(String minor) {
        this.minor = minor;
    }

    @Override
    public void realmSet$rssi(String rssi) {
        this.rssi = rssi;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
