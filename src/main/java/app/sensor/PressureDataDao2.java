/*
 * Room DAO for PressureData rows. deleteBetween and insertAll run as suspending transactions
 * through CoroutinesRoom, and getOldest suspends without one. insert blocks the calling thread and
 * opens its own transaction around the insert adapter. All three adapters are built once, against
 * this DAO's database.
 */
package app.sensor;

import android.os.CancellationSignal;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PressureDataDao2 implements PressureDataDao {
    public final androidx.room.RoomDatabase database;
    public final SensorDataInsertAdapter updateAdapter;
    public final EntityDeletionAdapter insertionAdapter;
    public final TimeRangePurgeStatement deleteAdapter;

    public PressureDataDao2(androidx.room.RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new SensorDataInsertAdapter(database, 11);
        this.insertionAdapter = new EntityDeletionAdapter(database, 13);
        this.deleteAdapter = new TimeRangePurgeStatement(database, 16);
    }

    @Override
    public final Object deleteBetween(final long startTime, final long endTime, Continuation continuation) {
        androidx.room.RoomDatabase db = this.database;
        // true runs the range delete in a transaction; the task is handed both bounds and this
        // DAO.
        return androidx.room.CoroutinesRoom.execute(db, true, new DeleteRangeTask(startTime, endTime, 0, this), continuation);
    }

    @Override
    public final Object getOldest(long limit, long beforeTime, Continuation continuation) {
        // Selects rows whose time_unix_epoch is strictly below beforeTime, at most limit of them.
        // A limit of 0 yields an empty list, and SQLite treats a negative limit as no cap.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM PressureData WHERE time_unix_epoch < ? LIMIT ?", 2);
        query.bindLong(1, beforeTime);
        query.bindLong(2, limit);
        // The signal ties the query to the coroutine so cancellation stops it; false skips the
        // transaction because this only reads.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final SensorQueryCallable sensorQueryCallable = new SensorQueryCallable(2, this, query);
        final androidx.room.RoomDatabase db = this.database;
        return androidx.room.CoroutinesRoom.execute(db, false, cancellationSignal, sensorQueryCallable, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(27, this, list), continuation);
    }

    @Override
    public final void insert(PressureData... pressureDataArr) {
        androidx.room.RoomDatabase db = this.database;
        // Room throws if this blocking call is made inside a suspending transaction, instead of
        // risking a deadlock.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.updateAdapter.insert(pressureDataArr);
            // Reached only when every element was inserted; an exception skips it, and
            // endTransaction then rolls back the whole array.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
