/*
 * Room data access for InfractionData rows: a blocking batch insert inside an explicit
 * transaction, plus suspending insert-all, range delete and a limited query, each run through
 * CoroutinesRoom.execute. The three adapters are built once per DAO on the same database and
 * reused by every call.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class InfractionDataDao implements InfractionStore {
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter updateAdapter;
    public final TimeRangePurgeStatement deleteAdapter;

    public InfractionDataDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 6);
        this.updateAdapter = new EntityDeletionAdapter(database, 7);
        this.deleteAdapter = new TimeRangePurgeStatement(database, 9);
    }

    @Override
    public final void insert(InfractionData... infractions) {
        // Throws if the current thread is already inside a suspending Room transaction, where this
        // blocking insert must not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(infractions);
            // Marking success lets endTransaction commit; if insert throws, this is skipped and
            // endTransaction rolls the batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final Object insertAll(final List infractions, Continuation $completion) {
        // The true flag runs the callable inside a transaction, so the whole list is written or
        // none of it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(17, this, infractions), $completion);
    }

    @Override
    public final Object deleteRange(final long after, final long before, Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(after, before, 10, this), $completion);
    }

    @Override
    public final Object getRange(final long limit, final long after, Continuation $completion) {
        // Example: after 1700 and limit 50 return at most 50 rows whose time_unix_epoch is below
        // 1700.
        androidx.room.RoomSQLiteQuery _roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM InfractionData WHERE time_unix_epoch < ? LIMIT ?", 2);
        _roomSQLiteQuery.bindLong(1, after);
        _roomSQLiteQuery.bindLong(2, limit);
        // Room cancels the running query through this signal if the calling coroutine is
        // cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: this read runs without a transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new SensorQueryCallable(21, this, _roomSQLiteQuery), $completion);
    }
}
