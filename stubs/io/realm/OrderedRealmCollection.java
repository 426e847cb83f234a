/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import java.util.List;

/**
 * An ordered collection of Realm objects: a {@link RealmResults} or a {@link RealmList}.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
