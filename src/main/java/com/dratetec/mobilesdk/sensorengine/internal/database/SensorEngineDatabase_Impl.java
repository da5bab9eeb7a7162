/*
 * Implements SensorEngineDatabase on top of Room's open-helper machinery. Opening goes through
 * createOpenHelper: on a fresh file the delegate runs every CREATE statement and records
 * IDENTITY_HASH in room_master_table, and on each open it hands the connection to the invalidation
 * tracker. TABLES drives three paths that must stay in step with CREATE_STATEMENTS: change
 * tracking, dropping every table, and deleting every row in clearAllTables. Each DAO accessor
 * builds its object once, under a lock on this database, and returns that cached instance
 * afterwards, so all callers share one DAO per table.
 */
package com.dratetec.mobilesdk.sensorengine.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sensor.AccelerometerDao;
import app.sensor.AccelerometerDataDao;
import app.sensor.ActivityDao;
import app.sensor.AppDatabase;
import app.sensor.EventDao;
import app.sensor.EventDataDao;
import app.sensor.GeofenceDao;
import app.sensor.GeofenceDao_Impl;
import app.sensor.GravityDataDao;
import app.sensor.GravityDataDao2;
import app.sensor.GyroscopeDao;
import app.sensor.GyroscopeDao2;
import app.sensor.HeartbeatDao;
import app.sensor.InfractionDataDao;
import app.sensor.InfractionStore;
import app.sensor.LocationDataDao;
import app.sensor.LocationStore;
import app.sensor.MagnetometerDao;
import app.sensor.MagnetometerStore;
import app.sensor.PressureDataDao;
import app.sensor.PressureDataDao2;
import app.sensor.QuaternionDataDao;
import app.sensor.QuaternionStore;
import app.sensor.SignificantMotionDao;
import app.sensor.SignificantMotionDao2;
import app.sensor.StateDataDao;
import app.sensor.StateDataDao2;
import app.sensor.TripDao2;
import app.sensor.UserAccelerationDao;
import app.sensor.UserAccelerationDao2;

import java.util.HashMap;

/**
 * The Room implementation of SensorEngineDatabase, written in the shape Room generates: the
 * schema at version 11 and one lazily created DAO per table.
 */
public final class SensorEngineDatabase_Impl extends SensorEngineDatabase {
    /**
     * Schema version handed to RoomOpenHelper.Delegate; Room compares it with the version stored
     * in the file on open, and a change needs a migration or a configured fallback, otherwise Room
     * refuses to open the database.
     */
    static final int VERSION = 11;
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the current and the legacy identity hash, which it compares with the stored row when
     * the database is opened.
     */
    private static final String IDENTITY_HASH = "5e1f0c2a9b3d4e6f708192a3b4c5d6e7";
    /**
     * Sixteen table names in the same order as CREATE_STATEMENTS; a table added there but not here
     * would be created yet missed by change tracking, dropAllTables and clearAllTables.
     */
    private static final String[] TABLES = {"AccelerometerData", "ActivityData", "CollectOnlyPeriodData", "EventData", "GeofenceData", "GravityData", "GyroscopeData", "HeartbeatData", "InfractionData", "LocationData", "MagnetometerData", "PressureData", "QuaternionData", "SignificantMotionData", "StateData", "UserAccelerationData"};
    /**
     * IF NOT EXISTS makes each statement harmless to rerun on a file that already has the table.
     * Every table ends in an id INTEGER PRIMARY KEY AUTOINCREMENT column, so SQLite hands out
     * increasing ids and keeps the highest one in sqlite_sequence.
     */
    public static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `AccelerometerData` (`time_unix_epoch` INTEGER NOT NULL, `accel_x` REAL NOT NULL, `accel_y` REAL NOT NULL, `accel_z` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `ActivityData` (`time_unix_epoch` INTEGER NOT NULL, `predictions` TEXT NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `CollectOnlyPeriodData` (`start_time` INTEGER NOT NULL, `encoded_start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `encoded_end_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `EventData` (`type` TEXT NOT NULL, `values` TEXT NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `GeofenceData` (`geofence_id` TEXT NOT NULL, `radius` REAL NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `battery_level` REAL NOT NULL, `exit_reason` TEXT NOT NULL, `exit_distance` REAL, `tracking_state` TEXT NOT NULL, `type` TEXT NOT NULL, `geofence_center_latitude` REAL, `geofence_center_longitude` REAL, `geofence_center_horizontal_accuracy` REAL, `geofence_center_speed` REAL, `geofence_center_source` TEXT, `geofence_trigger_latitude` REAL, `geofence_trigger_longitude` REAL, `geofence_trigger_horizontal_accuracy` REAL, `geofence_trigger_speed` REAL, `geofence_trigger_source` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `GravityData` (`time_unix_epoch` INTEGER NOT NULL, `accel_x` REAL NOT NULL, `accel_y` REAL NOT NULL, `accel_z` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `GyroscopeData` (`time_unix_epoch` INTEGER NOT NULL, `gyro_x` REAL NOT NULL, `gyro_y` REAL NOT NULL, `gyro_z` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `HeartbeatData` (`app_version` TEXT NOT NULL, `bar` INTEGER NOT NULL, `battery_level` REAL NOT NULL, `reason` TEXT NOT NULL, `powered` INTEGER NOT NULL, `low_power_mode` INTEGER NOT NULL, `app_usage_perm` INTEGER NOT NULL, `activity_perm` INTEGER NOT NULL, `bluetooth_perm` INTEGER NOT NULL, `gps_loc` INTEGER NOT NULL, `user_notify` INTEGER NOT NULL, `phone_call_perm` INTEGER NOT NULL, `sms_perm` INTEGER NOT NULL, `wifi_loc` INTEGER NOT NULL, `push_enabled` INTEGER NOT NULL, `sdk_version` TEXT NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `tracking_state` TEXT NOT NULL, `tracking_config_version` TEXT NOT NULL, `push_id` TEXT, `push_name` TEXT, `push_notification_config_id` TEXT, `os_version` TEXT NOT NULL, `device_model` TEXT NOT NULL, `device_type` TEXT NOT NULL, `gps_crash_enabled` INTEGER NOT NULL, `enhanced_trip_data_enabled` INTEGER NOT NULL, `no_location_data_enabled` INTEGER NOT NULL, `hard_brake_alert_enabled` INTEGER NOT NULL, `battery_optimization_disabled` INTEGER NOT NULL, `auto_perm_removal` INTEGER NOT NULL, `sdk_mode` TEXT NOT NULL, `standby_state` INTEGER NOT NULL, `location_accuracy` INTEGER NOT NULL, `versions` TEXT NOT NULL, `pipeline_config` TEXT NOT NULL, `fe_java_sensor_collection` INTEGER NOT NULL, `ext_drive_detector` INTEGER NOT NULL, `sensorflow_config_sha256` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `InfractionData` (`time_unix_epoch` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `type` TEXT NOT NULL, `value` INTEGER NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `LocationData` (`altitude` REAL NOT NULL, `battery_level` REAL NOT NULL, `course` REAL NOT NULL, `horizontal_accuracy` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `powered` INTEGER NOT NULL, `speed` REAL NOT NULL, `source` TEXT NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `vertical_accuracy` REAL NOT NULL, `wifi_state` INTEGER NOT NULL, `audio_context` TEXT NOT NULL, `network` TEXT NOT NULL, `tracking_config_version` TEXT NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `MagnetometerData` (`accuracy` INTEGER NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `bias_x` REAL NOT NULL, `bias_y` REAL NOT NULL, `bias_z` REAL NOT NULL, `mag_x` REAL NOT NULL, `mag_y` REAL NOT NULL, `mag_z` REAL NOT NULL, `computed_bias` INTEGER NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `PressureData` (`time_unix_epoch` INTEGER NOT NULL, `pressure` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `QuaternionData` (`time_unix_epoch` INTEGER NOT NULL, `q_w` REAL NOT NULL, `q_x` REAL NOT NULL, `q_y` REAL NOT NULL, `q_z` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `SignificantMotionData` (`reported_time` INTEGER NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `battery_level` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `StateData` (`battery_level` REAL NOT NULL, `geofence_horizontal_accuracy` REAL NOT NULL, `geofence_latitude` REAL NOT NULL, `geofence_longitude` REAL NOT NULL, `geofence_radius` REAL NOT NULL, `reason` TEXT NOT NULL, `tracking_state` TEXT NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `UserAccelerationData` (`time_unix_epoch` INTEGER NOT NULL, `accel_x` REAL NOT NULL, `accel_y` REAL NOT NULL, `accel_z` REAL NOT NULL, `tracking_state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
    };

    /**
     * Volatile so that the double-checked lazy creation in the accessors publishes a fully built
     * DAO; a thread that sees a non-null field needs no lock.
     */
    private volatile AccelerometerDataDao _accelerometerDao;
    private volatile TripDao2 _activityDao;
    private volatile EventDataDao _eventDao;
    private volatile GeofenceDao_Impl _geofenceDao;
    private volatile GravityDataDao2 _gravityDao;
    private volatile GyroscopeDao2 _gyroscopeDao;
    /**
     * Holds an AppDatabase instance, which heartbeatDao returns as its HeartbeatDao.
     */
    private volatile AppDatabase _heartbeatDao;
    private volatile InfractionDataDao _infractionDao;
    private volatile LocationDataDao _locationDao;
    private volatile MagnetometerDao _magnetometerDao;
    private volatile PressureDataDao2 _pressureDao;
    private volatile QuaternionDataDao _quaternionDao;
    private volatile SignificantMotionDao _significantMotionDao;
    private volatile StateDataDao _stateDao;
    private volatile UserAccelerationDao _userAccelerationDao;
    private volatile com.google.firebase.messaging.s_2 _collectOnlyPeriodDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both empty maps mean no shadow tables and no views, so the tracker watches exactly the
        // names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries VERSION and the table callbacks; IDENTITY_HASH is passed twice
        // after it, as the identity hash and as the legacy hash that RoomOpenHelper accepts on
        // open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs the CREATE statements one by one in array order; none of them references
                // another table, so the order has no effect on the result.
                for (String statement : CREATE_STATEMENTS) {
                    db.execSQL(statement);
                }
                // room_master_table is kept outside TABLES, so dropAllTables and clearAllTables
                // leave it alone and the stored hash survives them.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 with INSERT OR REPLACE keeps a single row: running this again
                // overwrites the hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the sixteen data tables, leaving room_master_table in place.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing extra is done after first creation; the tables come from createAllTables
            // alone.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in the base class's mDatabase field first, then lets
                // the invalidation tracker set up on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // No steps run before or after a migration; both hooks are empty.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without reading any table, so a file whose columns
                // differ from CREATE_STATEMENTS is accepted here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the DatabaseConfiguration, so the name given when the database
        // is built decides which file this helper opens; the RoomOpenHelper is the callback that
        // creates, upgrades and opens it.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The factory from the configuration creates the helper; the file is opened later, on the
        // first request for a readable or writable database.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All DELETEs run in one transaction, so either every table is emptied or, if one
            // statement throws, none of them is.
            beginTransaction();
            for (String table : TABLES) {
                // DELETE removes rows but keeps sqlite_sequence, so after clearing, the next row
                // inserted with id 0 into a table that once reached id 500 gets id 501, not 1.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws, rolling the transaction back if
            // setTransactionSuccessful was never reached.
            endTransaction();
            // A full checkpoint copies the write-ahead log into the main file; the cursor is
            // closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
     * second test under the lock stops two threads from both building a DAO. Every accessor below
     * follows this pattern and locks on this database object.
     */
    @Override
    public AccelerometerDao accelerometerDao() {
        if (_accelerometerDao == null) {
            synchronized (this) {
                if (_accelerometerDao == null) {
                    _accelerometerDao = new AccelerometerDataDao(this);
                }
            }
        }
        return _accelerometerDao;
    }

    @Override
    public ActivityDao activityDao() {
        if (_activityDao == null) {
            synchronized (this) {
                if (_activityDao == null) {
                    _activityDao = new TripDao2(this);
                }
            }
        }
        return _activityDao;
    }

    @Override
    public EventDao eventDao() {
        if (_eventDao == null) {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDataDao(this);
                }
            }
        }
        return _eventDao;
    }

    @Override
    public GeofenceDao geofenceDao() {
        if (_geofenceDao == null) {
            synchronized (this) {
                if (_geofenceDao == null) {
                    _geofenceDao = new GeofenceDao_Impl(this);
                }
            }
        }
        return _geofenceDao;
    }

    @Override
    public GravityDataDao gravityDao() {
        if (_gravityDao == null) {
            synchronized (this) {
                if (_gravityDao == null) {
                    _gravityDao = new GravityDataDao2(this);
                }
            }
        }
        return _gravityDao;
    }

    @Override
    public GyroscopeDao gyroscopeDao() {
        if (_gyroscopeDao == null) {
            synchronized (this) {
                if (_gyroscopeDao == null) {
                    _gyroscopeDao = new GyroscopeDao2(this);
                }
            }
        }
        return _gyroscopeDao;
    }

    /**
     * Returns the AppDatabase instance as the HeartbeatDao; SensorEngineDatabase.uploadDao returns
     * this same cached object.
     */
    @Override
    public HeartbeatDao heartbeatDao() {
        if (_heartbeatDao == null) {
            synchronized (this) {
                if (_heartbeatDao == null) {
                    _heartbeatDao = new AppDatabase(this);
                }
            }
        }
        return _heartbeatDao;
    }

    @Override
    public InfractionStore infractionDao() {
        if (_infractionDao == null) {
            synchronized (this) {
                if (_infractionDao == null) {
                    _infractionDao = new InfractionDataDao(this);
                }
            }
        }
        return _infractionDao;
    }

    /**
     * tickDao in SensorEngineDatabase returns this same cached LocationDataDao instance.
     */
    @Override
    public LocationStore locationDao() {
        if (_locationDao == null) {
            synchronized (this) {
                if (_locationDao == null) {
                    _locationDao = new LocationDataDao(this);
                }
            }
        }
        return _locationDao;
    }

    @Override
    public MagnetometerStore magnetometerDao() {
        if (_magnetometerDao == null) {
            synchronized (this) {
                if (_magnetometerDao == null) {
                    _magnetometerDao = new MagnetometerDao(this);
                }
            }
        }
        return _magnetometerDao;
    }

    @Override
    public PressureDataDao pressureDao() {
        if (_pressureDao == null) {
            synchronized (this) {
                if (_pressureDao == null) {
                    _pressureDao = new PressureDataDao2(this);
                }
            }
        }
        return _pressureDao;
    }

    @Override
    public QuaternionStore quaternionDao() {
        if (_quaternionDao == null) {
            synchronized (this) {
                if (_quaternionDao == null) {
                    _quaternionDao = new QuaternionDataDao(this);
                }
            }
        }
        return _quaternionDao;
    }

    @Override
    public SignificantMotionDao2 significantMotionDao() {
        if (_significantMotionDao == null) {
            synchronized (this) {
                if (_significantMotionDao == null) {
                    _significantMotionDao = new SignificantMotionDao(this);
                }
            }
        }
        return _significantMotionDao;
    }

    @Override
    public StateDataDao2 stateDao() {
        if (_stateDao == null) {
            synchronized (this) {
                if (_stateDao == null) {
                    _stateDao = new StateDataDao(this);
                }
            }
        }
        return _stateDao;
    }

    @Override
    public UserAccelerationDao2 userAccelerationDao() {
        if (_userAccelerationDao == null) {
            synchronized (this) {
                if (_userAccelerationDao == null) {
                    _userAccelerationDao = new UserAccelerationDao(this);
                }
            }
        }
        return _userAccelerationDao;
    }

    /**
     * The return type is taken from the base class's collectOnlyPeriodDao declaration; creation
     * follows the same locked, one-time pattern as the other accessors.
     */
    @Override
    public com.google.firebase.messaging.s_2 collectOnlyPeriodDao() {
        if (_collectOnlyPeriodDao == null) {
            synchronized (this) {
                if (_collectOnlyPeriodDao == null) {
                    _collectOnlyPeriodDao = new com.google.firebase.messaging.s_2(this);
                }
            }
        }
        return _collectOnlyPeriodDao;
    }
}
