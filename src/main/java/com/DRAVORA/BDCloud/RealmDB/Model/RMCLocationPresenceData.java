/*
 * A Realm model for one location sample, with its time and coordinates; the time is read through
 * the realmGet$time accessor of its proxy interface.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxyInterface;

import java.util.Date;

/**
 * One location sample of the weekly presence buckets (RMCDailyPresence.locationList).
 */
public class RMCLocationPresenceData extends RealmObject
        implements com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxyInterface {

    /**
     * Coordinates are doubles here, unlike the text ones in RMCLocation and RMCCheckin.
     */
    public Date time;
    public double latitude;
    public double longitude;

    @Override
    public Date realmGet$time() {
        return time;
    }
}
