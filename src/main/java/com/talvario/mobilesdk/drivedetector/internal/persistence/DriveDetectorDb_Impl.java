/*
 * Defines the SQLite storage behind the drive detector on top of Room, with two tables, `geofence`
 * and `trip`. The open helper built in createOpenHelper creates these tables on first open and
 * checks their shape on every open. It also runs one automatic migration from version 1 to 2
 * before that check. Two DAOs are created lazily and cached, both sharing this database object.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;


import androidx.room.migration.AutoMigrationSpec;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DriveDetectorDb_Impl extends DriveDetectorDb {
    /**
     * Both DAO fields are volatile so the unlocked null check in the accessors sees a fully built
     * instance published by another thread.
     */
    private volatile GeofenceDao _geofenceDao;
    private volatile TripDao _tripDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, so bulk deletes and the VACUUM below never block
        // the UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on a
            // failure, neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `geofence`");
            writableDatabase.execSQL("DELETE FROM `trip`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; without setTransactionSuccessful having run, ending
            // the transaction rolls back both deletes.
            super.endTransaction();
            // A full checkpoint copies pending write-ahead-log pages into the main file before
            // VACUUM rebuilds it; the returned cursor is closed at once because only the side
            // effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller
            // had an outer transaction open, for example when this was nested in another
            // transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; observers registered on
        // `geofence` or `trip` are notified when these tables change.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "geofence", "trip");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 2 is the schema version; an on-disk database at version 1 is
        // upgraded through the auto migration listed in getAutoMigrations.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Statements run in the order given: the two entity tables first, then
                // room_master_table, which must exist before its single row is written. INSERT OR
                // REPLACE with a fixed id keeps exactly one identity row, whose hash equals the
                // first hash passed to RoomOpenHelper below.
                execAll(db, "CREATE TABLE IF NOT EXISTS `geofence` (`type` TEXT NOT NULL, `transition` TEXT NOT NULL, `initialTrigger` TEXT, `radius` REAL NOT NULL, `plantTime_bootCount` INTEGER NOT NULL, `plantTime_elapsedRealtimeNanos` INTEGER NOT NULL, `plantTime_systemMillis` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `payloadTime_bootCount` INTEGER NOT NULL, `payloadTime_elapsedRealtimeNanos` INTEGER NOT NULL, `payloadTime_systemMillis` INTEGER, `time_bootCount` INTEGER NOT NULL, `time_elapsedRealtimeNanos` INTEGER NOT NULL, `time_systemMillis` INTEGER, PRIMARY KEY(`type`))", "CREATE TABLE IF NOT EXISTS `trip` (`id` INTEGER NOT NULL, `startTime_bootCount` INTEGER NOT NULL, `startTime_elapsedRealtimeNanos` INTEGER NOT NULL, `startTime_systemMillis` INTEGER, `stopTime_bootCount` INTEGER NOT NULL, `stopTime_elapsedRealtimeNanos` INTEGER NOT NULL, `stopTime_systemMillis` INTEGER, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `payloadTime_bootCount` INTEGER, `payloadTime_elapsedRealtimeNanos` INTEGER, `payloadTime_systemMillis` INTEGER, `time_bootCount` INTEGER, `time_elapsedRealtimeNanos` INTEGER, `time_systemMillis` INTEGER, `lastCarConnectionLoss_latitude` REAL, `lastCarConnectionLoss_longitude` REAL, `lastCarConnectionLoss_accuracy` REAL, `lastCarConnectionLoss_payloadTime_bootCount` INTEGER, `lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos` INTEGER, `lastCarConnectionLoss_payloadTime_systemMillis` INTEGER, `lastCarConnectionLoss_time_bootCount` INTEGER, `lastCarConnectionLoss_time_elapsedRealtimeNanos` INTEGER, `lastCarConnectionLoss_time_systemMillis` INTEGER, `lastVehicleSpeedLoss_latitude` REAL, `lastVehicleSpeedLoss_longitude` REAL, `lastVehicleSpeedLoss_accuracy` REAL, `lastVehicleSpeedLoss_payloadTime_bootCount` INTEGER, `lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos` INTEGER, `lastVehicleSpeedLoss_payloadTime_systemMillis` INTEGER, `lastVehicleSpeedLoss_time_bootCount` INTEGER, `lastVehicleSpeedLoss_time_elapsedRealtimeNanos` INTEGER, `lastVehicleSpeedLoss_time_systemMillis` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6af545f4a348563393f8768a7959a487')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `geofence`");
                db.execSQL("DROP TABLE IF EXISTS `trip`");
                // Callbacks registered when the database was built are walked here; the list may
                // be null when none were registered.
                List list = DriveDetectorDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after the tables exist on a fresh file, so callbacks can seed data into
                // them.
                List list = DriveDetectorDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that queries or observes tables already has a working database.
                DriveDetectorDb_Impl.this.mDatabase = db;
                DriveDetectorDb_Impl.this.internalInitInvalidationTracker(db);
                List list = DriveDetectorDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Triggers used to keep full-text-search tables in sync are removed before a
                // migration so they cannot interfere; this schema has no such tables.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected columns are listed in a map sized for the 16 geofence columns. In
                // each Column, the boolean is NOT NULL and the following number is the position in
                // the primary key, so only `type` has 1.
                HashMap map = new HashMap(16);
                map.put("type", new Column("type", "TEXT", true, 1, null, 1));
                map.put("transition", new Column("transition", "TEXT", true, 0, null, 1));
                map.put("initialTrigger", new Column("initialTrigger", "TEXT", false, 0, null, 1));
                map.put("radius", new Column("radius", "REAL", true, 0, null, 1));
                map.put("plantTime_bootCount", new Column("plantTime_bootCount", "INTEGER", true, 0, null, 1));
                map.put("plantTime_elapsedRealtimeNanos", new Column("plantTime_elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
                map.put("plantTime_systemMillis", new Column("plantTime_systemMillis", "INTEGER", false, 0, null, 1));
                map.put("latitude", new Column("latitude", "REAL", true, 0, null, 1));
                map.put("longitude", new Column("longitude", "REAL", true, 0, null, 1));
                map.put("accuracy", new Column("accuracy", "REAL", false, 0, null, 1));
                map.put("payloadTime_bootCount", new Column("payloadTime_bootCount", "INTEGER", true, 0, null, 1));
                map.put("payloadTime_elapsedRealtimeNanos", new Column("payloadTime_elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
                map.put("payloadTime_systemMillis", new Column("payloadTime_systemMillis", "INTEGER", false, 0, null, 1));
                map.put("time_bootCount", new Column("time_bootCount", "INTEGER", true, 0, null, 1));
                map.put("time_elapsedRealtimeNanos", new Column("time_elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
                // putLast is evaluated before the TableInfo constructor runs, so the map already
                // holds all 16 columns when it is used. The second argument is the empty
                // foreign-key set and the last is the empty index set.
                TableInfo geofenceTable = new TableInfo("geofence", map, putLast(map, "time_systemMillis", new Column("time_systemMillis", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
                TableInfo geofenceExisting = TableInfo.read(db, "geofence");
                // A mismatch in any column name, type, nullability or key position ends validation
                // here, so a broken `geofence` table is reported before `trip` is checked.
                if (!geofenceTable.equals(geofenceExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, concat("geofence(com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity).\n Expected:\n", geofenceTable, "\n Found:\n", geofenceExisting));
                }
                // There are 34 trip columns: id, three each for start time, stop time, payload
                // time and time, three location fields, and nine each for the two last-loss
                // groups. Most are nullable and only `id` is the key.
                HashMap map2 = new HashMap(34);
                map2.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                map2.put("startTime_bootCount", new Column("startTime_bootCount", "INTEGER", true, 0, null, 1));
                map2.put("startTime_elapsedRealtimeNanos", new Column("startTime_elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
                map2.put("startTime_systemMillis", new Column("startTime_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("stopTime_bootCount", new Column("stopTime_bootCount", "INTEGER", true, 0, null, 1));
                map2.put("stopTime_elapsedRealtimeNanos", new Column("stopTime_elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
                map2.put("stopTime_systemMillis", new Column("stopTime_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("latitude", new Column("latitude", "REAL", false, 0, null, 1));
                map2.put("longitude", new Column("longitude", "REAL", false, 0, null, 1));
                map2.put("accuracy", new Column("accuracy", "REAL", false, 0, null, 1));
                map2.put("payloadTime_bootCount", new Column("payloadTime_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("payloadTime_elapsedRealtimeNanos", new Column("payloadTime_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                map2.put("payloadTime_systemMillis", new Column("payloadTime_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("time_bootCount", new Column("time_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("time_elapsedRealtimeNanos", new Column("time_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                map2.put("time_systemMillis", new Column("time_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_latitude", new Column("lastCarConnectionLoss_latitude", "REAL", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_longitude", new Column("lastCarConnectionLoss_longitude", "REAL", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_accuracy", new Column("lastCarConnectionLoss_accuracy", "REAL", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_payloadTime_bootCount", new Column("lastCarConnectionLoss_payloadTime_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos", new Column("lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_payloadTime_systemMillis", new Column("lastCarConnectionLoss_payloadTime_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_time_bootCount", new Column("lastCarConnectionLoss_time_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_time_elapsedRealtimeNanos", new Column("lastCarConnectionLoss_time_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                map2.put("lastCarConnectionLoss_time_systemMillis", new Column("lastCarConnectionLoss_time_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_latitude", new Column("lastVehicleSpeedLoss_latitude", "REAL", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_longitude", new Column("lastVehicleSpeedLoss_longitude", "REAL", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_accuracy", new Column("lastVehicleSpeedLoss_accuracy", "REAL", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_payloadTime_bootCount", new Column("lastVehicleSpeedLoss_payloadTime_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos", new Column("lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_payloadTime_systemMillis", new Column("lastVehicleSpeedLoss_payloadTime_systemMillis", "INTEGER", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_time_bootCount", new Column("lastVehicleSpeedLoss_time_bootCount", "INTEGER", false, 0, null, 1));
                map2.put("lastVehicleSpeedLoss_time_elapsedRealtimeNanos", new Column("lastVehicleSpeedLoss_time_elapsedRealtimeNanos", "INTEGER", false, 0, null, 1));
                TableInfo tripTable = new TableInfo("trip", map2, putLast(map2, "lastVehicleSpeedLoss_time_systemMillis", new Column("lastVehicleSpeedLoss_time_systemMillis", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
                TableInfo tripExisting = TableInfo.read(db, "trip");
                // The result is valid only when both tables matched. The failure text holds the
                // expected and found descriptions so the mismatched column can be seen.
                return !tripTable.equals(tripExisting) ? new RoomOpenHelper.ValidationResult(false, concat("trip(com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity).\n Expected:\n", tripTable, "\n Found:\n", tripExisting)) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6af545f4a348563393f8768a7959a487", "7a79fa72a836c8812c63ec925ebf4688");
        Context context = configuration.context;
        // The RoomOpenHelper is passed in as the SQLite callback, so creation, migration and
        // validation all run when the factory's helper first opens the file under
        // configuration.name.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public GeofenceDao geofenceDao() {
        GeofenceDao geofenceDao;
        // The fast path avoids locking once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (this._geofenceDao != null) {
            return this._geofenceDao;
        }
        synchronized (this) {
            if (this._geofenceDao == null) {
                this._geofenceDao = new GeofenceDao_Impl(this);
            }
            geofenceDao = this._geofenceDao;
        }
        return geofenceDao;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new mutable list is returned on each call; it holds the single 1-to-2 migration, which
        // needs no spec, matching the empty set below.
        return new ArrayList(Arrays.asList(new DriveDetectorDb_AutoMigration_1_2_Impl()));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface is mapped to the converter classes its implementation reports, so the
        // database can check that each one was supplied when it was built.
        HashMap map = new HashMap();
        map.put(GeofenceDao.class, GeofenceDao_Impl.getRequiredConverters());
        map.put(TripDao.class, TripDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    public TripDao tripDao() {
        TripDao tripDao;
        // Same double-checked lazy creation as geofenceDao, guarded by the same lock on this
        // object.
        if (this._tripDao != null) {
            return this._tripDao;
        }
        synchronized (this) {
            if (this._tripDao == null) {
                this._tripDao = new TripDao_Impl(this);
            }
            tripDao = this._tripDao;
        }
        return tripDao;
    }

    private static void execAll(SupportSQLiteDatabase db, String... statements) {
        // Statements run in array order and stop at the first one that throws, leaving any later
        // ones unexecuted.
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /** Puts the last column and returns the (empty) foreign-key set of the table. */
    private static HashSet putLast(Map map, String name, Column column, int foreignKeys) {
        map.put(name, column);
        // The int is only the initial capacity of the set. With 0, as both callers pass, the
        // returned set is empty.
        return new HashSet(foreignKeys);
    }

    private static String concat(Object... parts) {
        // Each part is appended through String.valueOf, so a null TableInfo read from the database
        // shows as "null" in the message instead of failing.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
