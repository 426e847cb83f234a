/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData;

/**
 * Field accessors of RMCDailyPresence, as Realm's annotation processor generates them.
 */
public interface com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface {
    public int realmGet$dayOfWeek();

    public void realmSet$dayOfWeek(int value);

    public long realmGet$timeStamp();

    public void realmSet$timeStamp(long value);

    public RealmList<RMCBeaconPresenceData> realmGet$beaconsList();

    public void realmSet$beaconsList(RealmList<RMCBeaconPresenceData> value);

    public RealmList<RMCLocationPresenceData> realmGet$locationList();

    public void realmSet$locationList(RealmList<RMCLocationPresenceData> value);
}
