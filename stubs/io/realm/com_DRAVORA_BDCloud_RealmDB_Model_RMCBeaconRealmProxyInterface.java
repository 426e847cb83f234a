/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

/**
 * Field accessors of RMCBeacon that LogPresenceDataTask reads, as Realm's annotation processor
 * generates them.
 */
public interface com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxyInterface {
    public String realmGet$aId();

    public String realmGet$beaconId();

    public String realmGet$distance();

    public java.util.Date realmGet$lastseen();

    public String realmGet$major();

    public String realmGet$minor();

    public String realmGet$uuid();

    public String realmGet$rssi();

    public String realmGet$status();

    public boolean realmGet$isMarked();
}
