/*
 * Implements the heartbeat DAO on top of a Room database, writing HeartbeatData rows and reading
 * them back. The one synchronous write runs inside an explicit transaction on the calling thread.
 * Every other operation is a suspend call handed to CoroutinesRoom.execute: writes run inside a
 * transaction, and the two reads run outside one with a CancellationSignal. The adapters are built
 * once in the constructor, while callables are built per call and receive this DAO.
 */
package app.sensor;

import android.os.CancellationSignal;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

import java.util.List;

import androidx.room.RoomDatabase;
import app.tasks.DeleteAllCallable;
import kotlin.coroutines.Continuation;

public final class AppDatabase implements HeartbeatDao {
    public final GsonHolder2 typeConverters;
    public final RoomDatabase database;
    public final HeartbeatInsertionAdapter insertionAdapter;
    public final EntityDeletionAdapter deletionAdapter;
    public final TimeRangePurgeStatement deleteAdapter;
    public final TimeRangePurgeStatement pruneAdapter;

    public AppDatabase(RoomDatabase database) {
        this.typeConverters = new GsonHolder2();

        this.database = database;
        this.insertionAdapter = new HeartbeatInsertionAdapter(this, database);
        this.deletionAdapter = new EntityDeletionAdapter(database, 12);
        this.deleteAdapter = new TimeRangePurgeStatement(database, 15);
        this.pruneAdapter = new TimeRangePurgeStatement(database, 17);
    }

    @Override
    public void insert(HeartbeatData... objects) {
        RoomDatabase db = this.database;

        // Fails fast when called from within a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();

        try {
            insertionAdapter.insert(objects);
            // The transaction is marked successful only after every object is inserted; if the
            // adapter throws, endTransaction rolls the whole batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object insertAll(
            List heartbeatDataList,
            Continuation continuation
    ) {
        final SensorQueryCallable callable = new SensorQueryCallable(
                28,
                this,
                heartbeatDataList
        );

        // Passing true runs the callable inside a transaction; from Java the return is either the
        // result or the coroutine-suspended marker.
        return androidx.room.CoroutinesRoom.execute(
                database,
                true,
                callable,
                continuation
        );
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        final DeleteAllCallable callable = new DeleteAllCallable(1, this);

        return androidx.room.CoroutinesRoom.execute(
                this.database,
                true,
                callable,
                continuation
        );
    }

    @Override
    public Object deleteRange(
            long from,
            long to,
            Continuation continuation
    ) {
        final DeleteRangeTask task = new DeleteRangeTask(
                from,
                to,
                1,
                this
        );

        return androidx.room.CoroutinesRoom.execute(
                this.database,
                true,
                task,
                continuation
        );
    }

    @Override
    public Object getRange(long limit, long before, Continuation continuation) {
        final String sql = "SELECT * FROM HeartbeatData WHERE time_unix_epoch < ? LIMIT ?";
        // There are two bind slots: slot 1 is the upper time bound and slot 2 the row cap. With
        // before=1000 and limit=50 the query returns up to 50 rows whose time_unix_epoch is below
        // 1000, and a row at exactly 1000 is excluded. With no ORDER BY, SQLite picks which
        // matching rows fill the cap.
        final androidx.room.RoomSQLiteQuery room = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        room.bindLong(1, before);
        room.bindLong(2, limit);

        // Reads run outside a transaction; the CancellationSignal lets cancelling the calling
        // coroutine abort the running query.
        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new HeartbeatDataQuery(this, room),
                continuation
        );
    }

    @Override
    public Object getAll(Continuation continuation) {
        final String sql = "SELECT * FROM HeartbeatData";
        final androidx.room.RoomSQLiteQuery room = androidx.room.RoomSQLiteQuery.acquire(sql, 0);

        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new HeartbeatDataLoader(this, room),
                continuation
        );
    }
}
