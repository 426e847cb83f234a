/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the store of one Realm file. Every instance of a file shares that file's store, so
 * an object written through one instance is seen through all the others and by the live results.
 */
public class Realm implements Closeable {

    private static final Map<String, RealmStore> sStores = new HashMap<>();
    private static Context sApplicationContext;
    private static RealmConfiguration sDefaultConfiguration;

    /** Counts the applications init has seen: an instance of an earlier one counts as closed. */
    private static int sGeneration;

    private final RealmStore mStore;
    private final int mGeneration = sGeneration;
    private boolean mClosed;

    private Realm(RealmStore store) {
        mStore = store;
    }

    /**
     * Must be called before anything else: it keeps the application context and sets the default
     * configuration to the file default.realm in the application's files folder. Further calls for
     * the same application change nothing.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (applicationContext == sApplicationContext) {
            return;
        }
        sApplicationContext = applicationContext;
        sGeneration++;
        sDefaultConfiguration = new RealmConfiguration.Builder(sApplicationContext).build();
    }

    static synchronized Context applicationContext() {
        return sApplicationContext;
    }

    /**
     * Makes getDefaultInstance() open the configuration's file.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(store());
    }

    /**
     * The store of the default configuration, also used by the collections and objects that are
     * not bound to an instance.
     */
    static synchronized RealmStore store() {
        if (sDefaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return sStores.computeIfAbsent(sDefaultConfiguration.getPath(), path -> new RealmStore());
    }

    @Override
    public void close() {
        mClosed = true;
    }

    public boolean isClosed() {
        return mClosed || mGeneration != sGeneration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return RealmQuery.ofTable(mStore, clazz);
    }

    /**
     * Runs the transaction under the store's write lock. When the outermost transaction ends the
     * objects the managed ones link to are stored too and the listeners (the adapters) hear of
     * the change. An exception thrown by the transaction is passed on and nothing is announced.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (mStore) {
            mStore.beginTransaction();
            boolean committed = false;
            try {
                transaction.execute(this);
                committed = true;
            } finally {
                mStore.endTransaction(committed);
            }
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction at once on a Realm of its own, then posts onSuccess, or onError with the
     * exception, to the calling thread's looper (the main looper when the thread has none). With
     * no onError the failure is thrown on that looper, as Realm does.
     */
    public void executeTransactionAsync(final Transaction transaction,
                                        final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        Throwable failure = null;
        Realm bgRealm = new Realm(mStore);
        try {
            bgRealm.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            bgRealm.close();
        }
        final Throwable error = failure;
        if (error == null) {
            if (onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            }
        } else if (onError != null) {
            handler.post(() -> onError.onError(error));
        } else {
            handler.post(() -> {
                throw new RuntimeException("Async transaction failed", error);
            });
        }
    }

    /**
     * Stores a copy of the object, and of the objects it links to, and returns the stored copy. An
     * object that is already stored comes back as it is. Adding an object whose primary key is
     * already stored fails.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return mStore.copyToStore(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored overwrites the stored
     * one, which is returned.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return mStore.copyToStore(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Returns an unmanaged deep copy: changing it does not change the stored object.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return mStore.copyFromStore(realmObject);
    }

    /**
     * Creates and stores a new object with default values; its lists start empty.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return mStore.createObject(clazz);
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        mStore.deleteAll(clazz);
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        mStore.deleteEverything();
    }

    /**
     * Imports one JSON object: the stored object with the same primary key is updated with the
     * keys present in the JSON, or a new one is created.
     */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        return mStore.createOrUpdateObjectFromJson(clazz, json);
    }

    /**
     * Imports a JSON array of objects, each as createOrUpdateObjectFromJson does.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        mStore.createOrUpdateAllFromJson(clazz, json);
    }

    /**
     * A block of writes that runs as one transaction.
     */
    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
