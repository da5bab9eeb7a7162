/*
 * Room data access for session_token with the same SQL and behaviour as SessionTokenDaoImpl.
 * Insert and clearAll run in explicit transactions through CoroutinesRoom.execute, and observe
 * emits the first row through CoroutinesRoom.createFlow. A per-instance MapJsonConverter turns
 * extraFields into JSON on write and back into a map on read, and the flow requires that column to
 * be non-NULL.
 */
package com.talvario.mobilesdk.core.internal;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONException;

import app.sensor.Q0_2;

public final class SessionTokenDaoImplAlt implements SessionTokenDao {
    /**
     * Single database handle used for every transaction and for the observed query.
     */
    private final RoomDatabase __db;
    private final MapJsonConverter converter;
    /**
     * Insert adapter created once in the constructor, so each insert reuses the same compiled
     * statement text.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSessionTokenEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The converter is created here and shared by the insert binding and the flow's parsing.
     */
    public SessionTokenDaoImplAlt(RoomDatabase databaseValue) {
        super();
        MapJsonConverter mapJsonConverter = new MapJsonConverter();

        this.converter = mapJsonConverter;
        this.__db = databaseValue;
        __insertionAdapterOfSessionTokenEntity = new EntityInsertionAdapter(databaseValue) {
            @Override
            public String createQuery() {
                // The bind positions below follow this column list from 1 to 6. When a row
                // conflicts on a unique constraint, REPLACE deletes the existing row and writes
                // the new one.
                return "INSERT OR REPLACE INTO `session_token` (`id`,`sessionId`,`refreshToken`,`userId`,`shortUserId`,`extraFields`) VALUES (?,?,?,?,?,?)";
            }

            public void bindValues(androidx.sqlite.db.SupportSQLiteStatement stmt, SessionTokenEntity entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, entity.getSessionId());
                // A NULL refresh token is legal in this column, so null is bound explicitly rather
                // than passed to bindString.
                if (entity.getRefreshToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getRefreshToken());
                }

                stmt.bindString(4, entity.getUserId());
                stmt.bindLong(5, entity.getShortUserId());

                final Map<String, Object> extraFields = entity.getExtraFields();
                // The extras map is stored as JSON text: an empty map is stored as {}, and key "k"
                // to 2 as {"k":2}. Passing a null map throws inside mapToJson.
                String jsonValue = converter.mapToJson(extraFields);
                if (jsonValue == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, jsonValue);
                }
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
                // Bridges Room's untyped bind call to the typed binder, and a foreign type throws
                // ClassCastException.
                bindValues(stmt, (SessionTokenEntity) entity);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(databaseValue) {
            @Override
            public String createQuery() {
                // Removes all rows without a WHERE clause.
                return "DELETE FROM session_token";
            }
        };
    }

    @Override
    public Object insert(SessionTokenEntity tokenValue, Continuation<? super kotlin.Unit> $completion) {

        // With the transaction flag set, Room dispatches this work to its transaction executor and
        // resumes the caller once it completes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                __db.beginTransaction();

                kotlin.Unit unit;
                try {
                    __insertionAdapterOfSessionTokenEntity.insert(tokenValue);
                    // Commit happens only when this line is reached. Any exception from the
                    // adapter leaves the transaction unmarked, so endTransaction discards the
                    // write.
                    __db.setTransactionSuccessful();
                    unit = kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }

                return unit;
            }
        }, $completion);
    }

    @Override
    public Object clearAll(Continuation<? super kotlin.Unit> $completion) {

        return CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Acquire and release bracket the whole transaction, so the statement goes back to
                // Room even when executeUpdateDelete or endTransaction throws.
                androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

                kotlin.Unit unit;
                try {
                    __db.beginTransaction();

                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        unit = kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }

                return unit;
            }
        }, $completion);
    }

    @Override
    public Flow observe() {


        // Reads at most one row with no arguments, and extra rows in the table are never seen.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_token LIMIT 1", 0);

        // Any write to session_token makes the flow call call() again and emit the fresh result.
        // The read is not run inside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"session_token"}, new Callable<SessionTokenEntity>() {
            @Override
            public final void finalize() {
                // Released on finalize because each flow emission reuses the same query.
                query.release();
            }

            @Override
            public SessionTokenEntity call() throws JSONException {

                final Cursor _cursor = M3.m0_2.U(__db, query, false);

                try {
                    final int _cursorIndexOfId = Q0_2.u0(_cursor, "id");
                    final int _cursorIndexOfSessionId = Q0_2.u0(_cursor, "sessionId");
                    final int _cursorIndexOfRefreshToken = Q0_2.u0(_cursor, "refreshToken");
                    final int _cursorIndexOfUserId = Q0_2.u0(_cursor, "userId");
                    final int _cursorIndexOfShortUserId = Q0_2.u0(_cursor, "shortUserId");
                    final int _cursorIndexOfExtraFields = Q0_2.u0(_cursor, "extraFields");

                    SessionTokenEntity tokenEntity = null;

                    // If moveToFirst finds no row, the emitted value is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final String _tmpRefreshToken;

                        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                            _tmpRefreshToken = null;
                        } else {
                            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                        }

                        final String _tmpUserId1 = _cursor.getString(_cursorIndexOfUserId);
                        final long _tmpShortUserId = _cursor.getLong(_cursorIndexOfShortUserId);

                        final String extraFieldsJson;

                        if (_cursor.isNull(_cursorIndexOfExtraFields)) {
                            extraFieldsJson = null;
                        } else {
                            extraFieldsJson = _cursor.getString(_cursorIndexOfExtraFields);
                        }

                        // A NULL extraFields column yields null here and the IllegalStateException
                        // is thrown. Invalid JSON instead raises JSONException from the parse.
                        Map<String, Object> extraFields = converter.jsonToMap(extraFieldsJson);
                        if (extraFields == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                        } else {
                            tokenEntity = new SessionTokenEntity(_tmpId, _tmpSessionId, _tmpRefreshToken, _tmpUserId1, _tmpShortUserId, extraFields);
                        }
                    }

                    return tokenEntity;
                } finally {
                    // The cursor is closed whether the row parses or throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Room needs no registered converters, since the converter field handles the map column by
     * hand.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
