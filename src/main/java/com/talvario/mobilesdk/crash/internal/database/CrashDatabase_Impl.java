/*
 * Builds the SQLite side of the crash database and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the tables on first open, checks on open that the stored
 * tables match the expected columns, and records the database and starts change tracking in
 * onOpen. The tracker, dropping and clearing all use the same TABLES array. Each DAO getter builds
 * its DAO on the first call, passing this database, and returns that instance afterwards, so all
 * DAOs share this database and its invalidation tracker. clearAllTables empties those tables away
 * from the main thread and then compacts the file.
 */
package com.talvario.mobilesdk.crash.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talvario.mobilesdk.crash.internal.CrashDao;
import com.talvario.mobilesdk.crash.internal.CrashDao_Impl;
import com.talvario.mobilesdk.crash.internal.CrashTriageDao;
import com.talvario.mobilesdk.crash.internal.CrashTriageDao_Impl;
import com.talvario.mobilesdk.crash.internal.RoadsideServiceRequestDao;
import com.talvario.mobilesdk.crash.internal.RoadsideServiceRequestDao_Impl;
import com.talvario.mobilesdk.crash.internal.SettingsDao;
import com.talvario.mobilesdk.crash.internal.SettingsDao_Impl;
import com.talvario.mobilesdk.crash.internal.TriageDao;
import com.talvario.mobilesdk.crash.internal.TriageDao_Impl;
import com.talvario.mobilesdk.crash.internal.WorkCacheDao;
import com.talvario.mobilesdk.crash.internal.WorkCacheDao_Impl;
import com.talvario.mobilesdk.crash.internal.WorkDao;
import com.talvario.mobilesdk.crash.internal.WorkDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the crash SDK at schema version 1: crash, roadside_request, roadside_service and
 * crash_settings. The DAO fields are volatile so the unlocked reads in the getters see built
 * instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrashDatabase_Impl extends CrashDatabase {
    // This one list drives dropAllTables, clearAllTables and the invalidation tracker, so a new
    // table must be added here as well as in createAllTables and onValidateSchema.
    private static final String[] TABLES = {"crash", "roadside_request", "roadside_service", "crash_settings"};

    private volatile TriageDao _triageDao;
    private volatile WorkCacheDao _workCacheDao;
    private volatile CrashDao _crashDao;
    private volatile CrashTriageDao _crashTriageDao;
    private volatile SettingsDao _settingsDao;
    private volatile WorkDao _workDao;
    private volatile RoadsideServiceRequestDao _roadsideServiceRequestDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version the delegate reports, matching CrashDatabase.VERSION.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Must match onValidateSchema column for column, and the hash below must match
                // the one given to RoomOpenHelper.
                db.execSQL("CREATE TABLE IF NOT EXISTS `crash` (`id` TEXT NOT NULL, `driverId` TEXT NOT NULL, `type` TEXT, `confirmation` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `roadside_request` (`id` TEXT NOT NULL, `crashId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `roadside_service` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT, PRIMARY KEY(`id`))");
                // The flags live in nullable INTEGER columns, which is how SettingsDao_Impl tells
                // unknown apart from false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `crash_settings` (`id` INTEGER NOT NULL, `crashDetectionEnabled` INTEGER, `deviceEnabled` INTEGER, `escalationAllowed` INTEGER, PRIMARY KEY(`id`))");
                // Room's bookkeeping table holding the identity hash, which Room compares with the
                // expected hash when it opens the database.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3bcb72701dd4ea6548a8a41bfc9017d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the four tables listed in TABLES; room_master_table is left in place.
                for (String table : TABLES) {
                    // Backticks quote each name, and the names come only from the fixed TABLES
                    // array.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The callbacks are read into a local once, so the null check and the loop see the
                // same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Lets registered callbacks react to the data lost when a destructive
                        // migration drops the tables.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set first, so code in the callbacks below finds the database already recorded.
                mDatabase = db;
                // Starts change tracking on this connection; the DAO flows rely on it to re-run
                // their queries.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before a migration; none of this schema's tables
                // are FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: this schema has no FTS tables or views, so there is no post-migration
            // step.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, SQL type, NOT NULL flag, primary-key position (1 for id,
                // 0 otherwise), default value and origin.
                final HashMap<String, TableInfo.Column> _columnsCrash = new HashMap<>(5);
                _columnsCrash.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrash.put("driverId", new TableInfo.Column("driverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // type is the one nullable column of crash, matching its TEXT column without NOT
                // NULL.
                _columnsCrash.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrash.put("confirmation", new TableInfo.Column("confirmation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrash.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The first table that does not match ends validation, and its result is returned;
                // tables after it go unchecked.
                RoomOpenHelper.ValidationResult _result = validate(db, "crash", _columnsCrash, "CrashEntity");
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<>(4);
                _columnsRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequest.put("crashId", new TableInfo.Column("crashId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequest.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequest.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _result = validate(db, "roadside_request", _columnsRequest, "RoadsideServiceRequestEntity");
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsService = new HashMap<>(4);
                _columnsService.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsService.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsService.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // phoneNumber is the nullable column of roadside_service; the other three are NOT
                // NULL.
                _columnsService.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _result = validate(db, "roadside_service", _columnsService, "RoadsideServiceEntity");
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<>(4);
                _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // false for the three flags mirrors the nullable INTEGER columns created above;
                // changing one side alone makes validation fail on open.
                _columnsSettings.put("crashDetectionEnabled", new TableInfo.Column("crashDetectionEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("deviceEnabled", new TableInfo.Column("deviceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("escalationAllowed", new TableInfo.Column("escalationAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                return validate(db, "crash_settings", _columnsSettings, "CrashSettingsEntity");
            }

            private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, HashMap<String, TableInfo.Column> columns, String entity) {
                // The expected layout lists no foreign keys and no indices; TableInfo.read loads
                // the table's actual layout from the database for comparison.
                final TableInfo _expected = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(db, table);
                if (!_expected.equals(_existing)) {
                    // Names the table, then the entity's full class name, then both layouts; the
                    // message is built only on a mismatch.
                    return new RoomOpenHelper.ValidationResult(false, table + "(com.talvario.mobilesdk.crash.internal.database.model." + entity + ").\n Expected:\n" + _expected + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b3bcb72701dd4ea6548a8a41bfc9017d", "b3bcb72701dd4ea6548a8a41bfc9017d");
        // Attaches the callback above; the configured open-helper factory then creates the helper
        // that runs it when the database opens.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty and only TABLES are observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because it deletes
        // every row and may vacuum.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All four tables are emptied in one transaction, so a failure leaves every table as
            // it was.
            for (String table : TABLES) {
                // A plain DELETE keeps the tables and their schema and removes only the rows.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally after the transaction ends, forcing a full WAL checkpoint so the
            // deletes reach the main database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection, for example when clearAllTables is called within
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters are needed, because every column is plain TEXT or INTEGER.
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so both the spec set above and this list are empty.
        return new ArrayList<>();
    }

    @Override
    public TriageDao triageDao() {
        // The fast path reads the volatile field without locking; only the first callers contend
        // for the lock.
        if (_triageDao != null) {
            return _triageDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the fast path build only
            // one DAO.
            if (_triageDao == null) {
                _triageDao = new TriageDao_Impl(this);
            }
            return _triageDao;
        }
    }

    @Override
    public WorkCacheDao workCacheDao() {
        if (_workCacheDao != null) {
            return _workCacheDao;
        }
        synchronized (this) {
            if (_workCacheDao == null) {
                _workCacheDao = new WorkCacheDao_Impl(this);
            }
            return _workCacheDao;
        }
    }

    @Override
    public CrashDao crashDao() {
        if (_crashDao != null) {
            return _crashDao;
        }
        synchronized (this) {
            if (_crashDao == null) {
                _crashDao = new CrashDao_Impl(this);
            }
            return _crashDao;
        }
    }

    @Override
    public CrashTriageDao crashTriageDao() {
        if (_crashTriageDao != null) {
            return _crashTriageDao;
        }
        synchronized (this) {
            if (_crashTriageDao == null) {
                _crashTriageDao = new CrashTriageDao_Impl(this);
            }
            return _crashTriageDao;
        }
    }

    @Override
    public SettingsDao settingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        }
        synchronized (this) {
            if (_settingsDao == null) {
                _settingsDao = new SettingsDao_Impl(this);
            }
            return _settingsDao;
        }
    }

    @Override
    public WorkDao workDao() {
        if (_workDao != null) {
            return _workDao;
        }
        synchronized (this) {
            if (_workDao == null) {
                _workDao = new WorkDao_Impl(this);
            }
            return _workDao;
        }
    }

    @Override
    public RoadsideServiceRequestDao roadsideServiceRequestDao() {
        if (_roadsideServiceRequestDao != null) {
            return _roadsideServiceRequestDao;
        }
        synchronized (this) {
            if (_roadsideServiceRequestDao == null) {
                _roadsideServiceRequestDao = new RoadsideServiceRequestDao_Impl(this);
            }
            return _roadsideServiceRequestDao;
        }
    }
}
