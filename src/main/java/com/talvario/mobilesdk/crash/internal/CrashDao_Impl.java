/*
 * Implements CrashDao.deleteAll as a suspend call: CoroutinesRoom.execute runs the callable and
 * resumes the continuation with its result. One prepared DELETE statement is shared across calls.
 * Each run acquires it at the start and releases it at the end, with the delete itself inside a
 * database transaction.
 */
package com.talvario.mobilesdk.crash.internal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO emptying the crash table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrashDao_Impl implements CrashDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CrashDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // SharedSQLiteStatement compiles the query once and reuses it while no other call holds
        // it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row goes; on an empty table the statement changes
                // nothing.
                return "DELETE FROM crash";
            }
        };
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // true marks the work as a transaction, so Room runs it on its transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the delete back.
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the statement is returned even when
                    // beginTransaction fails.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
