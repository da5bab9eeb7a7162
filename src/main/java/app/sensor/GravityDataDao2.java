/*
 * Room data-access object for GravityData rows with a time_unix_epoch column. A vararg insert runs
 * synchronously in an explicit transaction. Bulk insert, range deletion and bounded reads run
 * through CoroutinesRoom as suspending calls, and the two writes run inside a transaction.
 */
package app.sensor;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GravityDataDao2 implements GravityDataDao {
    public final RoomDatabase database;
    public final EntityDeletionAdapter deletionAdapter;
    public final SensorDataInsertAdapter insertionAdapter;
    public final TimeRangePurgeStatement updateAdapter;

    public GravityDataDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SensorDataInsertAdapter(database, 10);
        this.deletionAdapter = new EntityDeletionAdapter(database, 10);
        this.updateAdapter = new TimeRangePurgeStatement(database, 13);
    }

    @Override
    public void insert(GravityData... elements) {
        // Room refuses a blocking transaction inside a suspending one; this throws
        // IllegalStateException in that case.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(elements);
            // Reached only if every element was inserted; on any exception it is skipped and
            // endTransaction rolls the whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object insertAll(List<GravityData> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in a transaction, so a failure part-way through the list
        // keeps none of it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SensorQueryCallable(24, this, list), continuation);
    }

    @Override
    public Object deleteBetween(long start, long end, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRangeTask(start, end, 14, this), continuation);
    }

    @Override
    public Object getBetween(long limit, long before, Continuation<? super List<GravityData>> continuation) {
        // Bind indexes are 1-based and follow the order of the ? marks: before is the time bound
        // and limit the row cap. With limit 50 and before 1000, up to 50 rows with time_unix_epoch
        // < 1000 come back, and with no ORDER BY SQLite picks which ones.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM GravityData WHERE time_unix_epoch < ? LIMIT ?", 2);
        acquire.bindLong(1, before);
        acquire.bindLong(2, limit);
        // The read runs outside a transaction; the CancellationSignal lets coroutine cancellation
        // abort the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SensorQueryCallable(26, this, acquire), continuation);
    }
}
