/*
 * Implements the legacy core database on Room with the session_token, install_id and device_id
 * tables at schema version 1. The open helper from createOpenHelper creates or drops the tables,
 * writes the identity hash into room_master_table, and validates the tables on open. Table SQL and
 * validation live in CoreTables. The DAO getters each build their DAO on first request under
 * double-checked locking, so every caller gets one shared instance per database.
 */
package com.talvario.mobilesdk.core.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talvario.mobilesdk.core.internal.SessionTokenDao;
import com.talvario.mobilesdk.core.internal.SessionTokenDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the session_token, install_id and device_id tables at schema version 1: the older SDK's schema.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
    /**
     * Volatile so that the unlocked first read in the getters sees a DAO fully built by another
     * thread.
     */
    private volatile SessionTokenDao _sessionTokenDao;
    private volatile InstallIdDao _installIdDao;
    private volatile DeviceIdDao _deviceIdDao;

    @Override
    public void clearAllTables() {
        // The three names must match the tables that createAllTables makes, or a table would be
        // left uncleared.
        CoreTables.clear(this, "session_token", "install_id", "device_id");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views. The tracker watches the
        // three tables so that observing queries run again after a write.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "session_token", "install_id", "device_id");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares 1 with the version stored in the file to decide between creating,
        // migrating or opening the database as it is.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CoreTables.SESSION_TOKEN);
                db.execSQL(CoreTables.INSTALL_ID);
                db.execSQL(CoreTables.DEVICE_ID);
                // Room's bookkeeping table. The hash stored here is compared with the one passed
                // to RoomOpenHelper on later opens, and a mismatch stops the open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b2d6f0e4a8c1e3f7d5b9a2c6e0f4d81')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Removes all three tables so that createAllTables can rebuild them from scratch.
                db.execSQL("DROP TABLE IF EXISTS `session_token`");
                db.execSQL("DROP TABLE IF EXISTS `install_id`");
                db.execSQL("DROP TABLE IF EXISTS `device_id`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs the callbacks registered on the builder; the list is null when none were
                // added.
                List<? extends RoomDatabase.Callback> callbacks = CoreDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before the invalidation tracker is set up, because
                // the tracker needs it. The callbacks run last, so they see a ready instance.
                CoreDatabase_Impl.this.mDatabase = db;
                CoreDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = CoreDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Checks the tables in a fixed order and stops at the first failure. For example,
                // an invalid session_token result is returned without install_id or device_id
                // being checked.
                RoomOpenHelper.ValidationResult result = CoreTables.validateSessionToken(db);
                if (result.isValid) {
                    result = CoreTables.validateInstallId(db);
                }
                return result.isValid ? CoreTables.validateDeviceId(db) : result;
            }
        }, "9b2d6f0e4a8c1e3f7d5b9a2c6e0f4d81", "9b2d6f0e4a8c1e3f7d5b9a2c6e0f4d81");
        // Passes RoomOpenHelper as the callback to the configured SQLite helper factory. Creation,
        // migration and validation therefore run when the file is first opened, not here.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public SessionTokenDao sessionTokenDao() {
        // This fast path takes no lock. The second null check inside synchronized stops two
        // threads from each building a DAO.
        if (this._sessionTokenDao != null) {
            return this._sessionTokenDao;
        }
        synchronized (this) {
            if (this._sessionTokenDao == null) {
                this._sessionTokenDao = new SessionTokenDaoImpl(this);
            }
            return this._sessionTokenDao;
        }
    }

    @Override
    public InstallIdDao installIdDao() {
        // Same double-checked pattern as sessionTokenDao, under the same lock.
        if (this._installIdDao != null) {
            return this._installIdDao;
        }
        synchronized (this) {
            if (this._installIdDao == null) {
                this._installIdDao = new InstallIdDao_Impl(this);
            }
            return this._installIdDao;
        }
    }

    @Override
    public DeviceIdDao deviceIdDao() {
        // Same double-checked pattern; all three getters lock on this database.
        if (this._deviceIdDao != null) {
            return this._deviceIdDao;
        }
        synchronized (this) {
            if (this._deviceIdDao == null) {
                this._deviceIdDao = new DeviceIdDao_Impl(this);
            }
            return this._deviceIdDao;
        }
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // This schema declares no auto-migrations.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converters it needs. Room checks that these converters
        // were supplied when the database is built.
        HashMap map = new HashMap();
        map.put(SessionTokenDao.class, SessionTokenDaoImpl.getRequiredConverters());
        map.put(InstallIdDao.class, InstallIdDao_Impl.getRequiredConverters());
        map.put(DeviceIdDao.class, DeviceIdDao_Impl.getRequiredConverters());
        return map;
    }
}
