/*
 * Room data access for AccelerometerData rows. Writes and range deletes run inside transactions.
 * The smallest id and rows older than a timestamp are read with cancellable queries that run
 * outside a transaction. Each suspending method hands a task to CoroutinesRoom.execute, which
 * resumes the continuation with the task's result. The varargs insertAll instead blocks the
 * calling thread.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccelerometerDataDao implements AccelerometerDao {
    public final RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    public AccelerometerDataDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 8);
        this.deletionAdapter = new EntityDeletionAdapter(database, 8);
        this.updateAdapter = new TimeRangePurgeStatement(database, 11);
    }

    @Override
    public final Object deleteRange(final long j_2, final long j_22, Continuation<? super Unit> continuation) {
        // The true flag makes Room wrap DeleteRangeTask in a transaction, so a failed delete
        // leaves no partial removal behind.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(j_2, j_22, 12, this), continuation);
    }

    @Override
    public final Object getMinId(Continuation<? super Long> continuation) {
        // The query has no bind arguments. SQLite returns one row holding NULL for min(id) when
        // the table is empty, and SensorDataQuery reads that row.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT min(id) FROM AccelerometerData", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorDataQuery(this, query, 1), continuation);
    }

    @Override
    public final Object getOlderThan(long j_2, long j_22, Continuation<? super List<AccelerometerData>> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AccelerometerData WHERE time_unix_epoch < ? LIMIT ?", 2);
        // Arguments are bound crosswise. The second parameter is the time cutoff for slot 1, and
        // the first is the LIMIT for slot 2. For example, getOlderThan(50, 9000, c) returns at
        // most 50 rows whose time_unix_epoch is below 9000.
        query.bindLong(1, j_22);
        query.bindLong(2, j_2);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorDataQuery(this, query, 0), continuation);
    }

    @Override
    public final Object insertAll(final List<AccelerometerData> list, Continuation<? super Unit> continuation) {
        // Runs SensorQueryCallable inside a transaction, so the whole list is stored or none of it
        // is.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(19, this, list), continuation);
    }

    @Override
    public final void insertAll(AccelerometerData... accelerometerDataArr) {
        RoomDatabase roomDatabase = this.database;
        // Throws if the caller is already inside a suspending Room transaction, because blocking
        // here could deadlock that transaction's thread.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(accelerometerDataArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
