/*
 * Callable that runs a Room query against the accelerometer DAO's database, with kind choosing how
 * results are read. Kind 0 maps every row to an AccelerometerData list, and any other kind reads a
 * single long. Both paths close the cursor and release the query when the call ends, so one
 * instance should serve only one call.
 */
package app.sensor;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SensorDataQuery implements Callable {
    public final int kind;
    public final AccelerometerDataDao dao;
    public final RoomSQLiteQuery query;

    public SensorDataQuery(AccelerometerDataDao accelerometerDataDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = accelerometerDataDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = M3.DatabaseUtils.query(this.dao.database, this.query, false);
                ArrayList<AccelerometerData> list;
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws before any row is read, and the finally block still closes the cursor
                    // and releases the query.
                    int timeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "time_unix_epoch");
                    int xIndex = CursorUtils.getColumnIndexOrThrow(cursor, "accel_x");
                    int yIndex = CursorUtils.getColumnIndexOrThrow(cursor, "accel_y");
                    int zIndex = CursorUtils.getColumnIndexOrThrow(cursor, "accel_z");
                    int trackingStateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "tracking_state");
                    int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    // Sized from the row count so the list does not grow inside the loop. An empty
                    // result gives an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long time = cursor.getLong(timeIndex);
                        float x = cursor.getFloat(xIndex);
                        float y = cursor.getFloat(yIndex);
                        float z = cursor.getFloat(zIndex);
                        // getString returns null for a NULL column, and that null is stored in the
                        // record as is.
                        String trackingState = cursor.getString(trackingStateIndex);
                        long id = cursor.getLong(idIndex);
                        list.add(new AccelerometerData(time, x, y, z, trackingState, id));
                    }
                } finally {
                    // Both steps run even when reading a row throws.
                    cursor.close();
                    this.query.release();
                }
                return list;
            }
            default: {
                // Single-value query: first column of the first row, or 0 when empty
                Cursor cursor = M3.DatabaseUtils.query(this.dao.database, this.query, false);
                try {
                    // Both branches return a boxed Long, so callers can cast the result without a
                    // null check.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
