/*
 * Stores one day's presence snapshot in Realm, keyed by day of week, with a timestamp and two
 * lists: beacon presence records and location presence records. The public accessors delegate to
 * realmGet$/realmSet$ so a RealmObjectProxy subclass can redirect them. A plain instance keeps its
 * values in the public fields.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RMCDailyPresence extends RealmObject
        implements com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface {
    /**
     * As the primary key, Realm holds at most one stored object per dayOfWeek value, so saving a
     * second object with the same value either fails or replaces the first, depending on which
     * insert call is used.
     */
    @PrimaryKey
    public int dayOfWeek;
    public long timeStamp;
    /**
     * On a plain instance either list stays null unless it is passed in or set; nothing here
     * creates an empty list.
     */
    public RealmList<RMCBeaconPresenceData> beaconsList;

    public RealmList<RMCLocationPresenceData> getLocationList() {
        return realmGet$locationList();
    }

    public void setLocationList(RealmList<RMCLocationPresenceData> locationList) {
        realmSet$locationList(locationList);
    }

    public RealmList<RMCLocationPresenceData> locationList;

    /**
     * Context injection runs before the four realmSet$ calls so that on a proxy the setters
     * already have their Realm context.
     */
    public RMCDailyPresence(int dayOfWeek, long timeStamp, RealmList<RMCBeaconPresenceData> beaconsList, RealmList<RMCLocationPresenceData> locationList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$dayOfWeek(dayOfWeek);
        realmSet$timeStamp(timeStamp);
        realmSet$beaconsList(beaconsList);
        realmSet$locationList(locationList);
    }
    /**
     * No-argument form that Realm uses to build instances; every field keeps its Java default (0,
     * 0L, null lists) until set.
     */
    public RMCDailyPresence()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public int getDayOfWeek() {
        return realmGet$dayOfWeek();
    }

    public void setDayOfWeek(int dayOfWeek) {
        realmSet$dayOfWeek(dayOfWeek);
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    public RealmList<RMCBeaconPresenceData> getBeaconsList() {
        return realmGet$beaconsList();
    }

    public void setBeaconsList(RealmList<RMCBeaconPresenceData> beaconsList) {
        realmSet$beaconsList(beaconsList);
    }

    /**
     * Raw RealmList types match the proxy interface signatures; the typed getters above hand these
     * results back as unchecked conversions.
     */
    @Override
    public RealmList realmGet$beaconsList() {
        return beaconsList;
    }

    @Override
    public int realmGet$dayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public RealmList realmGet$locationList() {
        return locationList;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$beaconsList(RealmList beaconsList) {
        this.beaconsList = beaconsList;
    }

    @Override
    public void realmSet$dayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public void realmSet$locationList(RealmList locationList) {
        this.locationList = locationList;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
