/*
 * Room data-access implementation for geofence records. Batch insert, a limited time-bounded query
 * and a range removal run as coroutine work through CoroutinesRoom, while insert runs
 * synchronously on the calling thread. The asynchronous methods hand their work to callable
 * objects that receive this instance, so those objects reach the adapters and the database through
 * its fields.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class GeofenceDao_Impl implements GeofenceDao {
    public final EntityDeletionAdapter deletionAdapter;
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    public GeofenceDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 3);
        this.deletionAdapter = new EntityDeletionAdapter(database, 4);
        this.updateAdapter = new TimeRangePurgeStatement(database, 5);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The true flag runs the callable inside a transaction, so an exception from it rolls back
        // the whole batch.
        SensorQueryCallable callable = new SensorQueryCallable(10, this, list);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object queryInRange(long limit, long beforeTime, Continuation continuation) {
        // Matches strictly earlier times. Binds follow placeholder order, not argument order.
        // Example: limit 500 and beforeTime 1000 return at most 500 rows stamped before 1000.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GeofenceData WHERE time_unix_epoch < ? LIMIT ?", 2);
        query.bindLong(1, beforeTime);
        query.bindLong(2, limit);
        CancellationSignal signal = new CancellationSignal();
        SensorQueryCallable callable = new SensorQueryCallable(13, this, query);
        // The read runs outside a transaction and can be cancelled through the signal.
        return androidx.room.CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object removeInRange(long from, long to, Continuation continuation) {
        DeleteRangeTask callable = new DeleteRangeTask(from, to, 7, this);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final void insert(GeofenceData... geofenceDataArr) {
        RoomDatabase db = database;
        // Room throws here when this blocking method is called from within a suspending
        // transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(geofenceDataArr);
            // Success is marked only after every element is inserted; if insert throws,
            // endTransaction in the finally block rolls the batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
