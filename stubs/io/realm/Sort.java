/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

/**
 * Order of a sort on one field.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
