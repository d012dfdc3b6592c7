// Stand-in for io.realm.Realm (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A thread's handle on one in-memory database (RealmStore). getInstance hands a thread the same
 * handle for the same file name and counts the opens; close() counts down and closes at zero.
 */
public class Realm implements Closeable {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private int openCount;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    static synchronized void checkInit() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
    }

    public static Realm getDefaultInstance() {
        return getInstance(new RealmConfiguration.Builder().build());
    }

    /**
     * The first open of a store fixes its schema version; a later open with a higher version runs the
     * configuration's migration on it first.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.name);
        if (realm == null) {
            RealmStore store = RealmStore.named(configuration.name);
            synchronized (store) {
                if (store.schemaVersion >= 0 && store.schemaVersion < configuration.schemaVersion) {
                    if (configuration.migration == null) {
                        throw new IllegalStateException("Migration is required for " + configuration.name);
                    }
                    store.begin();
                    configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
                    store.commit();
                }
                store.schemaVersion = Math.max(store.schemaVersion, configuration.schemaVersion);
            }
            realm = new Realm(configuration, store);
            open.put(configuration.name, realm);
        }
        realm.openCount++;
        return realm;
    }

    @Override
    public void close() {
        if (openCount == 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            if (store.inTransaction()) {
                store.rollback();
            }
            OPEN.get().remove(configuration.name);
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Auto refresh needs a Looper thread; the store's results are always current. */
    public void setAutoRefresh(boolean autoRefresh) {
        checkOpen();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Cannot set auto-refresh in a Thread without a Looper.");
        }
    }

    /** Nothing to catch up on: every handle reads the one shared store. */
    public void refresh() {
        checkOpen();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, () -> store.all(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        begin();
    }

    private void begin() {
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write-transaction.");
        }
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.commit();
    }

    /** Undoes the transaction's changes to the store. */
    public void cancelTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.rollback();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        run(transaction);
    }

    private void run(Transaction transaction) {
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the write as a background write (so not refused on the UI thread) through a handle of its
     * own, at once, or after the caller's current message when this thread is inside a transaction.
     * onSuccess is posted to the caller's looper; a failure is thrown there.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** As above; a failure goes to onError on the caller's looper when one is given. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkOpen();
        Looper looper = Looper.myLooper();
        Runnable write = () -> {
            Realm background = getInstance(configuration);
            Runnable outcome;
            try {
                background.begin();
                background.run(transaction);
                outcome = onSuccess == null ? null : onSuccess::onSuccess;
            } catch (RuntimeException e) {
                outcome = onError != null ? () -> onError.onError(e) : () -> {
                    throw new RuntimeException("Async transaction failed", e);
                };
            } finally {
                background.close();
            }
            if (outcome != null) {
                if (looper != null) {
                    new Handler(looper).post(outcome);
                } else {
                    outcome.run();
                }
            }
        };
        if (store.inTransaction() && looper != null) {
            new Handler(looper).post(write);
        } else {
            write.run();
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.deleteAll(clazz);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkOpen();
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn((RealmObject) object, update, new IdentityHashMap<>());
    }

    /** Stores a copy of the object (links and lists too); a primary key already stored is refused. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false);
    }

    /** As copyToRealm, but an object whose primary key is stored overwrites that stored instance. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) {
            out.add(copyToRealmOrUpdate(e));
        }
        return out;
    }

    /** A detached deep copy: changes to it are not stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject) || !((RealmObject) realmObject).isManaged()
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        for (E e : realmObjects) {
            out.add(copyFromRealm(e));
        }
        return out;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        store.checkInTransaction();
        return store.create(clazz, primaryKeyValue);
    }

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
