/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import java.util.ArrayList;

/**
 * The list type of model fields. A stored object's list holds stored objects: the unmanaged ones
 * added to it are stored when the transaction commits.
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
        super();
    }

    /**
     * A query over the objects of this list.
     */
    public RealmQuery<E> where() {
        return RealmQuery.ofList(this);
    }

    /**
     * Live results holding the objects of this list sorted on the field.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAll().sort(fieldName, sortOrder);
    }

    /**
     * Deletes the objects of this list from the Realm (they leave this list too). Returns whether
     * there was any.
     */
    public boolean deleteAllFromRealm() {
        boolean any = Realm.store().deleteAll(new ArrayList<>(this));
        clear();
        return any;
    }
}
