/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

/**
 * Base class of the stored models.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Deletes this object from the Realm: it leaves its table, every RealmList that held it and
     * every link that pointed at it.
     */
    public void deleteFromRealm() {
        Realm.store().delete(this);
    }
}
