/*
 * Stores the roadside service catalogue in roadside_service and streams it filtered by type
 * through Room. getServices binds the type into its select once, when the flow is created. The
 * flow re-runs on any change to the table, including changes to rows of other types.
 * replaceServices swaps the whole table, all types at once, so afterwards the table holds exactly
 * the given list and each open getServices flow re-emits its own subset.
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

import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the roadside_service table. A replace deletes and inserts in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkDao_Impl implements WorkDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoadsideServiceEntity> __insertionAdapterOfRoadsideServiceEntity;

    public WorkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoadsideServiceEntity = new EntityInsertionAdapter<RoadsideServiceEntity>(__db) {
            @Override
            protected String createQuery() {
                // Duplicate ids in one list collapse to the last one, because OR REPLACE
                // overwrites on the primary key.
                return "INSERT OR REPLACE INTO `roadside_service` (`id`,`type`,`name`,`phoneNumber`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RoadsideServiceEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getType());
                statement.bindString(3, entity.getName());
                // phoneNumber is the only nullable column, so it alone gets a NULL branch; a
                // service with no number stores NULL and reads back as null.
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhoneNumber());
                }
            }
        };
    }

    @Override
    public Flow<List<RoadsideServiceEntity>> getServices(final String type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM roadside_service WHERE type = ?", 1);
        // Bound once when the flow is created, so another type needs another call; with the
        // default binary comparison, "tow" does not match "Tow".
        _statement.bindString(1, type);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"roadside_service"}, new Callable<List<RoadsideServiceEntity>>() {
            @Override
            public List<RoadsideServiceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final List<RoadsideServiceEntity> _result = new ArrayList<RoadsideServiceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.add(new RoadsideServiceEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfType),
                                _cursor.getString(_cursorIndexOfName), _tmpPhoneNumber));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the bound query once the callable is collected, not after each run,
                // because every re-emission reuses the bound argument.
                _statement.release();
            }
        });
    }

    @Override
    public Object replaceServices(final List<RoadsideServiceEntity> services, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Clears every type, not only one; an empty list therefore leaves no services
                    // of any type.
                    __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM roadside_service");
                    __insertionAdapterOfRoadsideServiceEntity.insert(services);
                    // A failing insert skips this line, so the delete is rolled back with it.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
