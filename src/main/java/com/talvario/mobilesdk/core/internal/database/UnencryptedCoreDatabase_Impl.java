/*
 * Builds the UnencryptedCoreDatabase: an open helper that creates, validates and opens the
 * session_token and install_id tables, plus lazily created DAOs. RoomOpenHelper calls
 * createAllTables for a new file, and the identity hash check plus onValidateSchema for an
 * existing one. It then calls onOpen, which stores the connection and starts the invalidation
 * tracker before any host callbacks. Table SQL, schema checks and clearAllTables all come from
 * CoreTables.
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
 * Room database with the session_token and install_id tables at schema version 1.
 */
public final class UnencryptedCoreDatabase_Impl extends UnencryptedCoreDatabase {
    /**
     * volatile, so the unlocked null check in each getter sees a DAO fully built by another
     * thread.
     */
    private volatile SessionTokenDao _sessionTokenDao;
    private volatile InstallIdDao _installIdDao;

    @Override
    public void clearAllTables() {
        CoreTables.clear(this, "session_token", "install_id");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. The tracker watches both tables, so Room observers
        // hear of their writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "session_token", "install_id");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version compared with the file's stored version. It must equal the
        // @Database version, or a migration is needed.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CoreTables.SESSION_TOKEN);
                db.execSQL(CoreTables.INSTALL_ID);
                // Row 42 of room_master_table stores the identity hash. RoomOpenHelper compares it
                // on each open with the hashes passed below, so all three literals must change
                // together.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e1c3b7a0d2f4c8e9a6b1d0f3e7c2a94')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `session_token`");
                db.execSQL("DROP TABLE IF EXISTS `install_id`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The null check covers a database built without callbacks.
                List<? extends RoomDatabase.Callback> callbacks = UnencryptedCoreDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection and tracker are set up before any callback runs, so a callback
                // that queries finds a ready database.
                UnencryptedCoreDatabase_Impl.this.mDatabase = db;
                UnencryptedCoreDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = UnencryptedCoreDatabase_Impl.this.mCallbacks;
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
                // install_id is checked only after session_token passes, so a failing result names
                // the first bad table.
                RoomOpenHelper.ValidationResult result = CoreTables.validateSessionToken(db);
                return result.isValid ? CoreTables.validateInstallId(db) : result;
            }
        }, "5e1c3b7a0d2f4c8e9a6b1d0f3e7c2a94", "5e1c3b7a0d2f4c8e9a6b1d0f3e7c2a94");
        // The configured factory opens the file named in the configuration, with RoomOpenHelper as
        // its callback.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public SessionTokenDao sessionTokenDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the
        // synchronized block builds it once, so every caller shares one instance.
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
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keys are DAO interfaces, and values are the converter classes each implementation
        // reports.
        HashMap map = new HashMap();
        map.put(SessionTokenDao.class, SessionTokenDaoImpl.getRequiredConverters());
        map.put(InstallIdDao.class, InstallIdDao_Impl.getRequiredConverters());
        return map;
    }
}
