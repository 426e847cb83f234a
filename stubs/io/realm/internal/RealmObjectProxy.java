/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Implemented by the generated proxy subclasses that back managed objects in Realm. The in-memory
 * store keeps the model instances themselves, so no class implements it here; the models still
 * test for it in their constructors.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Binds a freshly constructed proxy to the Realm that is creating it.
     */
    void realm$injectObjectContext();
}
