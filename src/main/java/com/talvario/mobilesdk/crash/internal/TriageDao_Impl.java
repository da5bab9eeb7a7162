/*
 * Turns the crash table into a stream of CrashEntity lists through Room. getCrashes acquires one
 * select and wraps it in a Flow keyed on the crash table. On each emission it walks a cursor into
 * a fresh list. Nothing is written here, so new emissions come from writes made elsewhere on the
 * same database.
 */
package com.talvario.mobilesdk.crash.internal;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talvario.mobilesdk.crash.internal.database.model.CrashEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO reading the crash table, newest first; the flow runs again when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TriageDao_Impl implements TriageDao {
    private final RoomDatabase __db;

    public TriageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flow<List<CrashEntity>> getCrashes() {
        // DESC orders by the stored long, so createdAt 1700 comes before 1600; rows with equal
        // createdAt have no defined order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM crash ORDER BY createdAt DESC", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"crash"}, new Callable<List<CrashEntity>>() {
            @Override
            public List<CrashEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once per run; a renamed or absent column
                    // throws IllegalArgumentException here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final List<CrashEntity> _result = new ArrayList<CrashEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // type is the only nullable column, so it alone gets an isNull check; the
                        // others rely on NOT NULL in the schema.
                        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        _result.add(new CrashEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDriverId),
                                _tmpType, _cursor.getString(_cursorIndexOfConfirmation), _cursor.getLong(_cursorIndexOfCreatedAt)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable is garbage-collected, because
                // the flow may run it any number of times.
                _statement.release();
            }
        });
    }
}
