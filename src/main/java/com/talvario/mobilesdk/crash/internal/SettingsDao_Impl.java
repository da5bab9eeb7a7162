/*
 * Stores and observes one settings row in crash_settings through Room. getSettings always queries
 * id 0, while upsert writes whatever id the entity carries with INSERT OR REPLACE, so getSettings
 * sees a row only if it was written with id 0. Nullable Booleans go through bindBoolean on the way
 * in and readBoolean on the way out, which keep null apart from false. The settings flow re-runs
 * the select on every change to the table.
 */
package com.talvario.mobilesdk.crash.internal;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.crash.internal.database.model.CrashSettingsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the crash_settings row. Booleans are stored as 0 and 1, and an unknown one as NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CrashSettingsEntity> __insertionAdapterOfCrashSettingsEntity;

    public SettingsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCrashSettingsEntity = new EntityInsertionAdapter<CrashSettingsEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes this an upsert: writing id 0 a second time overwrites the first
                // row instead of violating the primary key.
                return "INSERT OR REPLACE INTO `crash_settings` (`id`,`crashDetectionEnabled`,`deviceEnabled`,`escalationAllowed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CrashSettingsEntity entity) {
                // The id is bound as a long from the entity; getSettings reads it back with
                // getInt.
                statement.bindLong(1, entity.getId());
                bindBoolean(statement, 2, entity.getCrashDetectionEnabled());
                bindBoolean(statement, 3, entity.getDeviceEnabled());
                bindBoolean(statement, 4, entity.getEscalationAllowed());
            }
        };
    }

    // Maps true to 1, false to 0 and null to SQL NULL; for example, Boolean.FALSE binds 0.
    private static void bindBoolean(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1 : 0);
        }
    }

    private static Boolean readBoolean(Cursor cursor, int index) {
        // Any non-zero integer reads as true, so a stored 2 still gives true; NULL reads back as
        // null, not false.
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    @Override
    public Flow<CrashSettingsEntity> getSettings() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM crash_settings WHERE id = 0", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"crash_settings"}, new Callable<CrashSettingsEntity>() {
            @Override
            public CrashSettingsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table makes the flow emit null instead of throwing, so collectors
                    // must handle the absent row.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    return new CrashSettingsEntity(
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            readBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "crashDetectionEnabled")),
                            readBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "deviceEnabled")),
                            readBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "escalationAllowed")));
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object upsert(final CrashSettingsEntity settings, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, endTransaction runs without the success flag and nothing
                // is written.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCrashSettingsEntity.insert(settings);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
