/*
 * Keeps activity-recognition rows through Room. The blocking addActivities opens its own
 * transaction around the adapter's insert. insertAll, deleteBetween and getBetween hand their work
 * to CoroutinesRoom.execute and suspend until it finishes. One static Gson instance both writes
 * the predictions in bind and parses them back in getBetween.
 */
package app.sensor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ActivityDao over the ActivityData table. The predictions are stored as
 * JSON. Batch inserts run through SensorQueryCallable (selector 4) and range deletes through
 * DeleteRangeTask (kind 3), like the other sensor tables.
 */
public final class TripDao2 implements ActivityDao {
    private static final Gson GSON = new Gson();

    public final RoomDatabase database;
    public final ActivityInsertionAdapter insertionAdapter;
    public final TimeRangePurgeStatement deleteAdapter;

    public TripDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ActivityInsertionAdapter(database);
        this.deleteAdapter = new TimeRangePurgeStatement(database, 1);
    }

    /** Insert adapter of the ActivityData table. */
    public static final class ActivityInsertionAdapter extends EntityInsertionAdapter<ActivityRecognitionData> {
        ActivityInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // nullif(?, 0) stores an id of 0 as NULL, so a row built with id 0 is not written with
            // the key 0 and does not replace a stored row with that id.
            return "INSERT OR REPLACE INTO `ActivityData` (`time_unix_epoch`,`predictions`,`tracking_state`,`id`) VALUES (?,?,?,nullif(?, 0))";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, ActivityRecognitionData entity) {
            // Positions 1 to 4 follow the column list of the query above, and the predictions list
            // is bound as Gson JSON text.
            statement.bindLong(1, entity.getTimeUnixEpoch());
            statement.bindString(2, GSON.toJson(entity.getPredictions()));
            statement.bindString(3, entity.getTrackingState());
            statement.bindLong(4, entity.getId());
        }

        /** Inserts every row of the list; the caller holds the transaction. */
        public void insertAll(List<ActivityRecognitionData> items) {
            insert(items);
        }
    }

    @Override
    public void addActivities(ActivityRecognitionData... activities) {
        // Throws when called inside a suspending transaction, since this blocking path opens its
        // own transaction on the calling thread.
        database.assertNotSuspendingTransaction();
        // All the arguments share one transaction: if an insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(activities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object insertAll(List<ActivityRecognitionData> data, Continuation<? super Unit> continuation) {
        // The true argument runs the callable inside a transaction; the return is the suspension
        // marker or the result, as a suspending Java method must give.
        return CoroutinesRoom.execute(database, true, new SensorQueryCallable(4, this, data), continuation);
    }

    @Override
    public Object deleteBetween(long startTime, long endTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteRangeTask(startTime, endTime, 3, this), continuation);
    }

    @Override
    public Object getBetween(long limit, long before, Continuation<? super List<ActivityRecognitionData>> continuation) {
        // Selects rows strictly earlier than before, at most limit of them, and limit comes first
        // in the signature but binds second. With before 1000 and limit 50, up to 50 rows below
        // 1000 come back, in no order the query fixes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ActivityData WHERE time_unix_epoch < ? LIMIT ?", 2);
        query.bindLong(1, before);
        query.bindLong(2, limit);
        // The false argument reads outside a transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int time = CursorUtil.getColumnIndexOrThrow(cursor, "time_unix_epoch");
                int predictions = CursorUtil.getColumnIndexOrThrow(cursor, "predictions");
                int trackingState = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_state");
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                List<ActivityRecognitionData> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The TypeToken keeps the list's element type, which erasure would lose, so
                    // Gson builds Predictions objects rather than generic maps.
                    List<ActivityRecognitionData.Predictions> list = GSON.fromJson(cursor.getString(predictions),
                            new TypeToken<List<ActivityRecognitionData.Predictions>>() { }.getType());
                    result.add(new ActivityRecognitionData(cursor.getLong(time), list, cursor.getString(trackingState), cursor.getLong(id)));
                }
                return result;
            } finally {
                // Closing the cursor and releasing the pooled query sit in finally, so both happen
                // even when parsing throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
