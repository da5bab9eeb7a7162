/*
 * Room data access for magnetometer rows. applyBatch and applyRange wrap their work in callables
 * and run them through CoroutinesRoom.execute inside a transaction. getBefore runs a read query
 * that can be cancelled, and insert blocks the calling thread inside its own transaction. The
 * three adapters are built once in the constructor on the same database and are shared by every
 * call.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Dao for magnetometer data
 */
public final class MagnetometerDao implements MagnetometerStore {
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    @Override
    public Object applyBatch(List list, Continuation continuation) {
        // Callable kind 9 carries this DAO and the list. The true flag tells CoroutinesRoom to run
        // it in a transaction.
        SensorQueryCallable callable = new SensorQueryCallable(9, this, list);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public Object applyRange(long start, long end, Continuation continuation) {
        // The range bounds, kind 6 and this DAO go into one callable, which also runs in a
        // transaction.
        DeleteRangeTask callable = new DeleteRangeTask(start, end, 6, this);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public MagnetometerDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new SensorDataInsertAdapter(database, 2);
        deletionAdapter = new EntityDeletionAdapter(database, 3);
        updateAdapter = new TimeRangePurgeStatement(database, 4);
    }

    @Override
    public Object getBefore(long limit, long beforeTime, Continuation continuation) {
        // Selects rows strictly older than beforeTime, at most limit of them. There is no ORDER
        // BY, so SQLite decides which rows come back when more rows match.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM MagnetometerData WHERE time_unix_epoch < ? LIMIT ?", 2);
        // The bind order is the reverse of the parameter order: beforeTime fills placeholder 1 and
        // limit fills placeholder 2.
        query.bindLong(1, beforeTime);
        query.bindLong(2, limit);
        CancellationSignal signal = new CancellationSignal();
        SensorQueryCallable callable = new SensorQueryCallable(12, this, query);
        // The false flag means no transaction for this read. The signal lets the query be
        // cancelled along with the coroutine.
        return androidx.room.CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public void insert(MagnetometerData... datas) {
        RoomDatabase db = database;
        // Room rejects this blocking call when it is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(datas);
            db.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the work commits only if setTransactionSuccessful ran first. A
            // failing insert therefore rolls back the whole vararg batch.
            db.endTransaction();
        }
    }
}
