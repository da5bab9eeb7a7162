/*
 * Room data access for EventData rows, built the same way as the accelerometer access.
 * Transactional inserts and time-range deletes, plus a cancellable query that reads rows older
 * than a cutoff. Suspending calls go through CoroutinesRoom.execute, and the varargs insert blocks
 * its caller.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;

import dao.EventDataInsertAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDataDao implements EventDao {
    /**
     * A field initializer runs before the constructor body, so gsonHolder already exists when this
     * DAO is passed to EventDataInsertAdapter.
     */
    public final GsonHolder2 gsonHolder = new GsonHolder2();
    public final RoomDatabase database;
    public final EventDataInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement clearAdapter;

    public EventDataDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EventDataInsertAdapter(this, database, 8);
        this.deletionAdapter = new EntityDeletionAdapter(database, 11);
        this.clearAdapter = new TimeRangePurgeStatement(database, 14);
    }

    @Override
    public final Object deleteRange(final long j_2, final long j_22, Continuation<? super Unit> continuation) {
        // Passing true runs DeleteRangeTask inside one transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(j_2, j_22, 15, this), continuation);
    }

    @Override
    public final Object getOlderThan(long j_2, long j_22, Continuation<? super List<EventData>> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM EventData WHERE time_unix_epoch < ? LIMIT ?", 2);
        // Slot 1 takes the time cutoff from the second parameter, and slot 2 takes the row limit
        // from the first.
        query.bindLong(1, j_22);
        query.bindLong(2, j_2);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorQueryCallable(0, this, query), continuation);
    }

    @Override
    public final Object insertAll(final List<EventData> list, Continuation<? super Unit> continuation) {
        // The list insert is transactional, so the list is stored in full or not at all.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(25, this, list), continuation);
    }

    @Override
    public final void insertAll(EventData... eventDataArr) {
        RoomDatabase roomDatabase = this.database;
        // Fails if called inside a suspending transaction. The finally block then rolls back all
        // rows if insert throws before the transaction is marked successful.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(eventDataArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
