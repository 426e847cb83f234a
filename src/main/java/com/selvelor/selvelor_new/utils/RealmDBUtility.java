package com.selvelor.selvelor_new.utils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Reads and clears the tables of the default Realm for the screens.
 * The results it returns are live: they follow later writes to the same table.
 */
public class RealmDBUtility {
    private static RealmDBUtility mRealmDBUtility;

    private Realm mRealm;

    private RealmDBUtility() {

    }

    /**
     * method which returns the instance of the current class
     */
    public static RealmDBUtility getInstance() {
        if (mRealmDBUtility == null) {
            mRealmDBUtility = new RealmDBUtility();
        }
        return mRealmDBUtility;
    }

    /**
     * The default Realm, opened again when the one held was closed.
     */
    private Realm getRealm() {
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    /**
     * Gets every stored row of a table.
     *
     * @param clazz the model class of the table
     * @return the live results, empty when nothing is stored
     */
    public <E extends RealmModel> RealmResults<E> getAllFields(Class<E> clazz) {
        return getRealm().where(clazz).findAll();
    }

    /**
     * Gets the stored rows of a table whose field equals the given text.
     *
     * @param clazz the model class of the table
     * @param value the value to match
     * @param field the field name
     * @return the live results
     */
    public <E extends RealmModel> RealmResults<E> getAllFieldsWithKey(Class<E> clazz, String value, String field) {
        return getRealm().where(clazz).equalTo(field, value).findAll();
    }

    /**
     * Gets the stored rows of a table whose field equals the given flag.
     *
     * @param clazz the model class of the table
     * @param value the value to match
     * @param field the field name
     * @return the live results
     */
    public <E extends RealmModel> RealmResults<E> getAllFieldsWithKey(Class<E> clazz, boolean value, String field) {
        return getRealm().where(clazz).equalTo(field, value).findAll();
    }

    /**
     * Deletes every row of a table in one transaction.
     *
     * @param clazz the model class of the table
     */
    public void deleteSingleTable(final Class<? extends RealmModel> clazz) {
        getRealm().executeTransaction(realm -> realm.delete(clazz));
    }
}
