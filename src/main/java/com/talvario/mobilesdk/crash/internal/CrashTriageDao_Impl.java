/*
 * Clears the settings and roadside tables in one transaction. The work runs through Room's
 * coroutine bridge, so the caller suspends until it commits or fails.
 */
package com.talvario.mobilesdk.crash.internal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO deleting the settings, roadside requests and roadside services in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrashTriageDao_Impl implements CrashTriageDao {
    private final RoomDatabase __db;

    public CrashTriageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object clearUserData(final Continuation<? super Unit> $completion) {
        // The true flag marks the work as a transaction, so Room runs it on its transaction
        // executor rather than on the caller's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    final SupportSQLiteDatabase _db = __db.getOpenHelper().getWritableDatabase();
                    _db.execSQL("DELETE FROM crash_settings");
                    _db.execSQL("DELETE FROM roadside_request");
                    _db.execSQL("DELETE FROM roadside_service");
                    // This is reached only when all three deletes succeed. Otherwise
                    // endTransaction rolls them all back, so the tables are never left half
                    // cleared.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure alike, committing or rolling back before the
                    // transaction ends.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
