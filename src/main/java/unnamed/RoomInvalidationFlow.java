/*
 * Ties a Room database to an invalidation tracker for a fixed set of table names. The constructor
 * gives the tracker a callback bound to this object's notifyInvalidatedObservers. It then sets up
 * the observer map, the lock and two InvalidationSignal objects tagged 1 and 2. Last, it installs
 * an hg1 on the tracker's k field. collectInvalidations is a suspend-style entry point that
 * forwards to the tracker only when the database checks allow it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class RoomInvalidationFlow {

    public final WorkDatabase_Impl database;

    public final bt3 tracker;

    public final LinkedHashMap observers;

    public final ReentrantLock lock;

    public final InvalidationSignal readSignal;

    public final InvalidationSignal writeSignal;

    public final Object monitor;

    public RoomInvalidationFlow(final WorkDatabase_Impl database, LinkedHashMap tableId, LinkedHashMap tables,
                                final String... tableNames) {
        this.database = database;
        this.tracker = new bt3(database, tableId, tables, tableNames, database.k,
                new i(1, this, RoomInvalidationFlow.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V",
                        0, (byte) 1));
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.readSignal = new InvalidationSignal(this, (byte) 1);
        this.writeSignal = new InvalidationSignal(this, (byte) 2);
        Set setOf = Collections.newSetFromMap(new IdentityHashMap<>());
        setOf.getClass();
        this.monitor = new Object();
        this.tracker.k = new hg1(this, (byte) 1);
    }

    public final Object collectInvalidations(cg3 continuation) {
        RoomDatabase database = this.database;

        // The tracker is consulted only when j() is false or m() is true. Otherwise the call
        // completes at once with Unit.
        if (!database.j() || database.m()) {
            Object result = this.tracker.f(continuation);
            // A suspended tracker call passes the COROUTINE_SUSPENDED marker up to the caller. Any
            // other result from the tracker is dropped and Unit is returned instead.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return UnitValue.INSTANCE;
    }
}
