/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The live result of a query: every read runs the query again, so the results follow the writes
 * made after they were created. Iteration walks a snapshot taken when it starts.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> mQuery;

    RealmResults(RealmQuery<E> query) {
        mQuery = query;
    }

    @Override
    public E get(int location) {
        return mQuery.evaluate().get(location);
    }

    @Override
    public int size() {
        return mQuery.evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(mQuery.evaluate()).iterator();
    }

    /**
     * The first result.
     *
     * @throws IndexOutOfBoundsException when there is none
     */
    public E first() {
        List<E> results = mQuery.evaluate();
        if (results.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return results.get(0);
    }

    /**
     * New live results of the same query, sorted on the field.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(mQuery.sorted(fieldName, sortOrder));
    }

    /**
     * Deletes every object of the results from the Realm. Returns whether there was any.
     */
    public boolean deleteAllFromRealm() {
        return Realm.store().deleteAll(mQuery.evaluate());
    }
}
