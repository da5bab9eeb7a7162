/*
 * Room data-access object for GyroscopeData rows. It inserts samples either synchronously or as a
 * suspending batch, reads a bounded page of rows older than a cutoff, and deletes a time range.
 * The suspending methods hand small task objects to CoroutinesRoom.execute, which runs them off
 * the caller's thread, inside a transaction for the write calls.
 */
package app.sensor;

import android.os.CancellationSignal;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class GyroscopeDao2 implements GyroscopeDao {
    public final androidx.room.RoomDatabase database;
    public final EntityDeletionAdapter deleteAdapter;
    public final SensorDataInsertAdapter insertionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    @Override
    public Object deleteRange(final long start, final long end, Continuation continuation) {
        // Runs as a write transaction, so if the task fails partway the whole deletion is rolled
        // back.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(start, end, 5, this), continuation);
    }

    @Override
    public void insert(GyroscopeData... items) {
        // Blocking insert that must not be called inside a suspending transaction. The finally
        // block ends the transaction whether or not the adapter throws, so rows are committed only
        // if every item inserts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object getRange(final long limit, final long since, Continuation continuation) {
        // Mind the argument order: since fills the first placeholder and limit the second.
        // getRange(100, t) returns at most 100 rows with time strictly before t, in no guaranteed
        // order because the query has no ORDER BY.
        final androidx.room.RoomSQLiteQuery statementAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM GyroscopeData WHERE time_unix_epoch < ? LIMIT ?", 2);
        statementAcquire.bindLong(1, since);
        statementAcquire.bindLong(2, limit);
        // This read runs outside a transaction, and the fresh CancellationSignal lets Room abort
        // the query if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorQueryCallable(8, this, statementAcquire), continuation);
    }

    @Override
    public Object insertAll(final List items, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(6, this, items), continuation);
    }

    public GyroscopeDao2(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 1);
        this.deleteAdapter = new EntityDeletionAdapter(database, 2);
        this.updateAdapter = new TimeRangePurgeStatement(database, 3);
    }
}
