/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over the stored objects of one class, or over the objects of one list. Conditions are
 * joined with AND; the fields are named by their Java names.
 */
public class RealmQuery<E> {

    private final Supplier<List<E>> mSource;
    private final List<Predicate<Object>> mConditions;
    private String mSortField;
    private Sort mSortOrder;

    private RealmQuery(Supplier<List<E>> source, List<Predicate<Object>> conditions,
                       String sortField, Sort sortOrder) {
        mSource = source;
        mConditions = conditions;
        mSortField = sortField;
        mSortOrder = sortOrder;
    }

    static <E> RealmQuery<E> ofTable(RealmStore store, Class<E> clazz) {
        return new RealmQuery<>(() -> store.snapshot(clazz), new ArrayList<>(), null, null);
    }

    static <E> RealmQuery<E> ofList(RealmList<E> list) {
        return new RealmQuery<>(() -> {
            synchronized (Realm.store()) {
                return new ArrayList<>(list);
            }
        }, new ArrayList<>(), null, null);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, fieldValue -> RealmStore.valuesEqual(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, fieldValue -> RealmStore.valuesEqual(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, fieldValue -> RealmStore.valuesEqual(fieldValue, value));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return comparing(fieldName, value, order -> order < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return comparing(fieldName, value, order -> order <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return comparing(fieldName, value, order -> order >= 0);
    }

    /**
     * Matches objects whose field equals one of the values.
     */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return matching(fieldName, fieldValue -> {
            for (Integer value : values) {
                if (RealmStore.valuesEqual(fieldValue, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Groups have no effect on a query whose conditions are all joined with AND.
     */
    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        mSortField = fieldName;
        mSortOrder = sortOrder;
        return this;
    }

    /**
     * Returns live results: they run this query again each time they are read.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    /**
     * The first match, or null when nothing matches.
     */
    public E findFirst() {
        List<E> matches = evaluate();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * A copy of this query, so the results built from it do not change when this one is chained
     * further.
     */
    RealmQuery<E> copy() {
        return new RealmQuery<>(mSource, new ArrayList<>(mConditions), mSortField, mSortOrder);
    }

    /**
     * A copy of this query that sorts on the field.
     */
    RealmQuery<E> sorted(String fieldName, Sort sortOrder) {
        return copy().sort(fieldName, sortOrder);
    }

    /**
     * Runs the query on the current content of the store: the matching objects, sorted when a
     * sort was set (a stable sort, so equal values keep their stored order).
     */
    List<E> evaluate() {
        List<E> matches = new ArrayList<>();
        for (E candidate : mSource.get()) {
            boolean all = true;
            for (Predicate<Object> condition : mConditions) {
                if (!condition.test(candidate)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                matches.add(candidate);
            }
        }
        if (mSortField != null) {
            final String field = mSortField;
            Comparator<E> order = (a, b) ->
                    RealmStore.compare(RealmStore.read(a, field), RealmStore.read(b, field));
            Collections.sort(matches, mSortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return matches;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        mConditions.add(candidate -> test.test(RealmStore.read(candidate, fieldName)));
        return this;
    }

    /**
     * Matches objects whose field is set and whose comparison with the value the test accepts.
     */
    private RealmQuery<E> comparing(String fieldName, Date value, IntPredicate test) {
        return matching(fieldName, fieldValue -> fieldValue != null
                && test.test(RealmStore.compare(fieldValue, value)));
    }
}
