/*
 * Implements DeviceIdDao as suspend calls run through CoroutinesRoom. clear reuses one shared
 * DELETE statement inside a transaction. getDeviceIdEntity maps the first row of a one-row query
 * to a DeviceIdEntity, or returns null.
 */
package com.talvario.mobilesdk.core.internal.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.core.internal.database.model.DeviceIdEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room access to the older SDK's device_id table. */
public final class DeviceIdDao_Impl implements DeviceIdDao {
    private final RoomDatabase __db;
    /**
     * Compiled once and handed to one caller at a time. Every acquire must be paired with a
     * release, which the outer finally guarantees.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public DeviceIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_id";
            }
        };
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // true runs the block as a write transaction on Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, () -> {
            SupportSQLiteStatement statement = __preparedStmtOfClear.acquire();
            try {
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfClear.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object getDeviceIdEntity(Continuation<? super DeviceIdEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device_id LIMIT 1", 0);
        // The CancellationSignal lets coroutine cancellation abort the running query.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // An empty table yields null rather than an exception.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Columns are found by name, so their order in the table does not matter. A column
                // that is absent throws IllegalArgumentException.
                return new DeviceIdEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deviceId")), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            } finally {
                cursor.close();
                // The query returns to Room's pool only after the cursor is closed, on every path.
                query.release();
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
