/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;

import java.util.Date;

/**
 * Field accessors of RMCBeaconPresenceData, as Realm's annotation processor generates them.
 */
public interface com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxyInterface {
    public String realmGet$beaconId();

    public void realmSet$beaconId(String value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public String realmGet$major();

    public void realmSet$major(String value);

    public String realmGet$minor();

    public void realmSet$minor(String value);

    public String realmGet$rssi();

    public void realmSet$rssi(String value);

    public String realmGet$distance();

    public void realmSet$distance(String value);

    public String realmGet$status();

    public void realmSet$status(String value);

    public String realmGet$aId();

    public void realmSet$aId(String value);

    public boolean realmGet$isMarked();

    public void realmSet$isMarked(boolean value);

    public Date realmGet$lastseen();

    public void realmSet$lastseen(Date value);

    public RMCLocation realmGet$location();

    public void realmSet$location(RMCLocation value);
}
