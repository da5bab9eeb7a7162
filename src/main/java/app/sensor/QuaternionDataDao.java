/*
 * Room data-access object for QuaternionData rows with a time_unix_epoch column. It pairs a
 * blocking vararg append, run in its own transaction, with suspending bulk insert, range delete
 * and bounded read. Those three go through CoroutinesRoom, and both writes are wrapped in a
 * transaction.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuaternionDataDao implements QuaternionStore {
    public final RoomDatabase database;
    public final EntityDeletionAdapter deletionAdapter;
    public final SensorDataInsertAdapter insertionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    public QuaternionDataDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 0);
        this.deletionAdapter = new EntityDeletionAdapter(database, 1);
        this.updateAdapter = new TimeRangePurgeStatement(database, 2);
    }

    @Override
    public void append(QuaternionData... quaternionDataArr) {
        // Fails fast with IllegalStateException when called inside a suspending Room transaction,
        // where a blocking transaction is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(quaternionDataArr);
            // Skipped if the insert throws, and endTransaction then discards the whole batch; an
            // empty array just commits an empty transaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object insertAll(List<QuaternionData> list, Continuation<? super Unit> continuation) {
        // Passing true runs the callable inside a transaction, so a failure midway through the
        // list leaves none of its rows.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(5, this, list), continuation);
    }

    @Override
    public Object deleteRange(long start, long end, Continuation<? super Unit> continuation) {
        // Also transactional, so a failed range delete removes nothing.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(start, end, 4, this), continuation);
    }

    @Override
    public Object getRange(long limit, long before, Continuation<? super List<QuaternionData>> continuation) {
        // The ? marks bind in order, so before goes to index 1 and limit to index 2. For example,
        // limit 10 with before 500 reads at most 10 rows with time_unix_epoch < 500, in no
        // guaranteed order.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM QuaternionData WHERE time_unix_epoch < ? LIMIT ?", 2);
        acquire.bindLong(1, before);
        acquire.bindLong(2, limit);
        // A plain read, so no transaction; the CancellationSignal aborts the query if the calling
        // coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorQueryCallable(7, this, acquire), continuation);
    }
}
