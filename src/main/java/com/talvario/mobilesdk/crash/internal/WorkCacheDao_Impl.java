/*
 * Replaces the whole crash table with a list of CrashEntity rows through Room. The constructor
 * builds the insert adapter once. replaceCrashes runs a raw delete and then the batch insert on
 * the same RoomDatabase, on Room's executor, and suspends until the transaction ends.
 */
package com.talvario.mobilesdk.crash.internal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.crash.internal.database.model.CrashEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO replacing the crash table: the delete and the inserts share one transaction, so readers
 * never see the table empty in between.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkCacheDao_Impl implements WorkCacheDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CrashEntity> __insertionAdapterOfCrashEntity;

    public WorkCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCrashEntity = new EntityInsertionAdapter<CrashEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE also covers duplicate ids within one list: the later entity wins, so
                // two rows with id c1 leave the second.
                return "INSERT OR REPLACE INTO `crash` (`id`,`driverId`,`type`,`confirmation`,`createdAt`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CrashEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getDriverId());
                // type is bound as NULL when absent, matching the nullable column that
                // TriageDao_Impl reads back.
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                statement.bindString(4, entity.getConfirmation());
                statement.bindLong(5, entity.getCreatedAt());
            }
        };
    }

    @Override
    public Object replaceCrashes(final List<CrashEntity> crashes, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The raw delete runs on the writable database inside the open transaction; an
                    // empty list therefore leaves the table empty.
                    __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM crash");
                    __insertionAdapterOfCrashEntity.insert(crashes);
                    // This line is skipped if the insert throws, so endTransaction also rolls back
                    // the delete and the old rows remain.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
