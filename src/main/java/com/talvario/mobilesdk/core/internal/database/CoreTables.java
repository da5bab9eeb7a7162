/*
 * Holds the CREATE TABLE statements shared by the core databases, a schema check for each table,
 * and a helper that empties tables. Each validate method builds the expected column map and passes
 * it to validate. validate compares that map with the schema SQLite reports and, on a mismatch,
 * returns a message showing both. clear deletes rows in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.talvario.mobilesdk.core.internal.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The tables that the core's two databases share: their SQL, their schema check and clearing them.
 */
final class CoreTables {
    static final String SESSION_TOKEN = "CREATE TABLE IF NOT EXISTS `session_token` (`id` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `refreshToken` TEXT, `userId` TEXT NOT NULL, `shortUserId` INTEGER NOT NULL, `extraFields` TEXT NOT NULL, PRIMARY KEY(`id`))";
    static final String INSTALL_ID = "CREATE TABLE IF NOT EXISTS `install_id` (`installId` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String DEVICE_ID = "CREATE TABLE IF NOT EXISTS `device_id` (`deviceId` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    private CoreTables() {
    }

    static RoomOpenHelper.ValidationResult validateSessionToken(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // the column is not part of it), default value and origin. Each must agree with the CREATE
        // TABLE text above.
        HashMap<String, Column> columns = new HashMap<>(6);
        columns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        columns.put("sessionId", new Column("sessionId", "TEXT", true, 0, null, 1));
        columns.put("refreshToken", new Column("refreshToken", "TEXT", false, 0, null, 1));
        columns.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
        columns.put("shortUserId", new Column("shortUserId", "INTEGER", true, 0, null, 1));
        columns.put("extraFields", new Column("extraFields", "TEXT", true, 0, null, 1));
        return validate(db, "session_token", columns);
    }

    static RoomOpenHelper.ValidationResult validateInstallId(SupportSQLiteDatabase db) {
        HashMap<String, Column> columns = new HashMap<>(2);
        columns.put("installId", new Column("installId", "TEXT", true, 0, null, 1));
        columns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        return validate(db, "install_id", columns);
    }

    static RoomOpenHelper.ValidationResult validateDeviceId(SupportSQLiteDatabase db) {
        HashMap<String, Column> columns = new HashMap<>(2);
        columns.put("deviceId", new Column("deviceId", "TEXT", true, 0, null, 1));
        columns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        return validate(db, "device_id", columns);
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, HashMap<String, Column> columns) {
        // The expected table has no foreign keys or indices. Column names, types, nullability and
        // key positions must all equal what TableInfo.read finds.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, table);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    static void clear(RoomDatabase database, String... tables) {
        // Throws on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try {
            // Every DELETE shares one transaction: either all listed tables are emptied or, if one
            // throws, none is.
            database.beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Runs in finally, so it runs even after a failed delete. The FULL checkpoint copies
            // the write-ahead log back into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If an outer transaction is still open, the
            // file is not compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
