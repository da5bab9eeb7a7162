/*
 * Room data access for UserAccelerationData: suspending batch insert and purge wrapped in
 * transactions, a suspending read of rows older than a time, and a blocking varargs insert in its
 * own transaction.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;

import java.util.List;

public final class UserAccelerationDao implements UserAccelerationDao2 {
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement purgeStatement;

    public UserAccelerationDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 5);
        this.deletionAdapter = new EntityDeletionAdapter(database, 6);
        this.purgeStatement = new TimeRangePurgeStatement(database, 7);
    }

    @Override
    public final Object insertAll(List entityList, kotlin.coroutines.Continuation continuation) {
        SensorQueryCallable callable = new SensorQueryCallable(14, this, entityList);
        // Passing true makes Room wrap the callable in a transaction, so the list is written
        // entirely or not at all.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object purge(long first, long second, kotlin.coroutines.Continuation continuation) {
        DeleteRangeTask callable = new DeleteRangeTask(first, second, 9, this);
        // Runs the purge callable in a transaction off the caller's thread and suspends until it
        // finishes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getBefore(long limit, long time, kotlin.coroutines.Continuation continuation) {
        // Index 1 takes time and index 2 takes limit, so getBefore(10, 400) yields up to 10 rows
        // with time_unix_epoch under 400.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UserAccelerationData WHERE time_unix_epoch < ? LIMIT ?", 2);
        query.bindLong(1, time);
        query.bindLong(2, limit);
        CancellationSignal signal = new CancellationSignal();
        SensorQueryCallable callable = new SensorQueryCallable(16, this, query);
        // false skips the transaction for this read-only query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final void insert(UserAccelerationData... items) {
        RoomDatabase database = this.database;
        // Throws if the thread is inside a suspending transaction, where blocking inserts are not
        // allowed.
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
        // Reached only on success, so the transaction commits here.
        database.endTransaction();
    }
}
