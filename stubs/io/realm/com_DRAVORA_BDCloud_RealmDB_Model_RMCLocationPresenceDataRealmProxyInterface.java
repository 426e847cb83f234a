/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

/**
 * Field accessors of RMCLocationPresenceData that LogDashboardLocationDataTask reads, as Realm's
 * annotation processor generates them.
 */
public interface com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxyInterface {
    public java.util.Date realmGet$time();
}
