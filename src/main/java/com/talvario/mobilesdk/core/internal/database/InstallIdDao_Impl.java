/*
 * Implements InstallIdDao as suspend calls run through CoroutinesRoom. insert binds an
 * InstallIdEntity into an INSERT OR REPLACE statement inside a transaction, so saving id 0 again
 * overwrites the stored install id. getInstallId reads the first row back as an InstallIdEntity,
 * or returns null when the table is empty.
 */
package com.talvario.mobilesdk.core.internal.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.core.internal.database.model.InstallIdEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room access to the install_id table. */
public final class InstallIdDao_Impl implements InstallIdDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<InstallIdEntity> __insertionAdapterOfInstallIdEntity;

    public InstallIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInstallIdEntity = new EntityInsertionAdapter<InstallIdEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE carries the DAO's REPLACE strategy: an existing row with the same id
                // is deleted, then the new row is inserted.
                return "INSERT OR REPLACE INTO `install_id` (`installId`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InstallIdEntity entity) {
                // Bind indexes are 1-based and follow the column order in the statement: installId
                // is 1 and id is 2.
                statement.bindString(1, entity.getInstallId());
                statement.bindLong(2, entity.getId());
            }
        };
    }

    @Override
    public Object insert(InstallIdEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // The transaction commits only if insert returns normally. If insert throws, the
            // transaction ends without being marked successful and nothing is written.
            __db.beginTransaction();
            try {
                __insertionAdapterOfInstallIdEntity.insert(entity);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getInstallId(Continuation<? super InstallIdEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM install_id LIMIT 1", 0);
        // false marks this as a plain read, not a transaction.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Values are read by column name. A column that is absent throws instead of
                // returning a wrong field.
                return new InstallIdEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "installId")), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * Empty, because this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
