package app.sensor;

import android.os.CancellationSignal;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class StateDataDao implements StateDataDao2 {

    public final androidx.room.RoomDatabase database;
    public final SensorDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deleteAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    @Override
    public final Object insertAll(List list, Continuation c_) {
        SensorQueryCallable callable = new SensorQueryCallable(11, this, list);
        // The true flag runs the callable inside a transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, c_);
    }

    @Override
    public final Object deleteRange(long start, long end, Continuation c_) {
        DeleteRangeTask task = new DeleteRangeTask(start, end, 8, this);
        return androidx.room.CoroutinesRoom.execute(database, true, task, c_);
    }

    public StateDataDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 4);
        this.deleteAdapter = new EntityDeletionAdapter(database, 5);
        this.updateAdapter = new TimeRangePurgeStatement(database, 6);
    }

    /**
     * Example: getRange(100, t) returns at most 100 rows whose time is strictly before t, in no
     * guaranteed order, since the query has no ORDER BY.
     */
    @Override
    public final Object getRange(long limit, long olderThan, Continuation c_) {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM StateData WHERE time_unix_epoch < ? LIMIT ?", 2);
        // The cutoff time is bound first, the row limit second.
        statement.bindLong(1, olderThan);
        statement.bindLong(2, limit);
        CancellationSignal signal = new CancellationSignal();
        SensorQueryCallable callable = new SensorQueryCallable(15, this, statement);
        // Runs outside a transaction; the cancellation signal lets Room abort the query if the
        // calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(database, false, signal, callable, c_);
    }

    @Override
    public final void insert(StateData... datas) {
        androidx.room.RoomDatabase database = this.database;
        // Room throws here if a suspending transaction is in progress.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(datas);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached, so
            // an insert that throws rolls back every row in the batch.
            database.endTransaction();
        }
    }
}
