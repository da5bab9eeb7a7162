/*
 * Room data access for SignificantMotionData rows: batch inserts and purges run as suspending
 * transactions, reads fetch rows older than a timestamp, and a blocking insert manages its own
 * transaction. Each suspending method's work is done by the callable it hands to
 * CoroutinesRoom.execute.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData;

import java.util.List;

public final class SignificantMotionDao implements SignificantMotionDao2 {
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement deleteAdapter;

    public SignificantMotionDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 12);
        this.deletionAdapter = new EntityDeletionAdapter(database, 14);
        this.deleteAdapter = new TimeRangePurgeStatement(database, 0);
    }

    @Override
    public final Object insertAll(List entityList, kotlin.coroutines.Continuation continuation) {
        SensorQueryCallable callable = new SensorQueryCallable(1, this, entityList);
        // true runs the insert in a transaction, so a failing row leaves none of the batch
        // written.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object purge(long first, long second, kotlin.coroutines.Continuation continuation) {
        DeleteRangeTask callable = new DeleteRangeTask(first, second, 2, this);
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getBefore(long limit, long time, kotlin.coroutines.Continuation continuation) {
        // Placeholders bind in the reverse of the parameter order, time first and limit second.
        // Example: getBefore(50, 9000) returns at most 50 rows whose time_unix_epoch is below
        // 9000.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SignificantMotionData WHERE time_unix_epoch < ? LIMIT ?", 2);
        query.bindLong(1, time);
        query.bindLong(2, limit);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        SensorQueryCallable callable = new SensorQueryCallable(3, this, query);
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final void insert(SignificantMotionData... items) {
        RoomDatabase database = this.database;
        // Fails fast when called inside a suspending Room transaction, where this blocking call is
        // not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        }
        catch(Throwable throwable0) {
            database.endTransaction();
            throw throwable0;
        }
        database.endTransaction();
    }
}
