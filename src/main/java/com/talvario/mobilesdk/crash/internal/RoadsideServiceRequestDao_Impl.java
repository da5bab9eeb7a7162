/*
 * Reads and writes the roadside_request table through Room. The constructor builds one insert
 * adapter and one shared delete statement on the same database. Each suspend method hands its work
 * to CoroutinesRoom.execute, which runs it in a transaction on Room's executor while the caller
 * suspends. getRequests returns a Flow that re-runs the whole select whenever Room's invalidation
 * tracker reports a change to roadside_request, so writes made here feed it. insertAll and
 * deleteAll each commit in their own transaction.
 */
package com.talvario.mobilesdk.crash.internal;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceRequestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the roadside_request table. replaceAllRequest is the interface's own method: a delete
 * followed by an insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadsideServiceRequestDao_Impl implements RoadsideServiceRequestDao {
    private final RoomDatabase __db;
    // Writes with INSERT OR REPLACE, so an existing id is overwritten instead of failing on the
    // primary key: inserting id r1 twice leaves one row with the second values.
    private final EntityInsertionAdapter<RoadsideServiceRequestEntity> __insertionAdapterOfRoadsideServiceRequestEntity;
    // A pooled prepared DELETE; every acquire must be paired with a release, as deleteAll does in
    // its outer finally.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RoadsideServiceRequestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoadsideServiceRequestEntity = new EntityInsertionAdapter<RoadsideServiceRequestEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `roadside_request` (`id`,`crashId`,`type`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RoadsideServiceRequestEntity entity) {
                // All four fields are bound with bindString and no null branch, matching the NOT
                // NULL columns of roadside_request.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getCrashId());
                statement.bindString(3, entity.getType());
                statement.bindString(4, entity.getStatus());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM roadside_request";
            }
        };
    }

    @Override
    public Flow<List<RoadsideServiceRequestEntity>> getRequests() {
        // Takes zero bind arguments; the statement is released only in the callable's finalize,
        // because the flow may run it again on each change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM roadside_request", 0);
        // The table array is what the invalidation tracker watches, and false runs each re-query
        // outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"roadside_request"}, new Callable<List<RoadsideServiceRequestEntity>>() {
            @Override
            public List<RoadsideServiceRequestEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name once per run, so column order does not
                    // matter; a renamed or absent column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCrashId = CursorUtil.getColumnIndexOrThrow(_cursor, "crashId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    final List<RoadsideServiceRequestEntity> _result = new ArrayList<RoadsideServiceRequestEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new RoadsideServiceRequestEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfCrashId),
                                _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfStatus)));
                    }
                    return _result;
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
    public Object insertAll(final List<RoadsideServiceRequestEntity> requests, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The batch is atomic: if any row throws, endTransaction runs without the success
                // flag and every row of the batch is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRoadsideServiceRequestEntity.insert(requests);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens and released after it ends, so the
                // statement returns to the pool even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
