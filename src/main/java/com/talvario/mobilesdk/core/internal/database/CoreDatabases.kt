/*
 * Declares the Room DAOs for the install_id and device_id tables, and two Room databases at schema
 * version 1. UnencryptedCoreDatabase holds session_token and install_id. CoreDatabase holds those
 * two tables plus device_id, and exposes a DAO for each of its three tables.
 */
package com.talvario.mobilesdk.core.internal.database

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.talvario.mobilesdk.core.internal.SessionTokenDao
import com.talvario.mobilesdk.core.internal.database.model.DeviceIdEntity
import com.talvario.mobilesdk.core.internal.database.model.InstallIdEntity
import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity

@Dao
interface InstallIdDao {
    /**
     * Returns null when the table is empty. Without ORDER BY, LIMIT 1 picks any one row if several
     * exist.
     */
    @Query("SELECT * FROM install_id LIMIT 1")
    suspend fun getInstallId(): InstallIdEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: InstallIdEntity)
}

@Dao
interface DeviceIdDao {
    /**
     * Returns null when device_id holds no row.
     */
    @Query("SELECT * FROM device_id LIMIT 1")
    suspend fun getDeviceIdEntity(): DeviceIdEntity?

    @Query("DELETE FROM device_id")
    suspend fun clear()
}

/**
 * The core's database: the session (its fields encrypted by EncryptingSessionTokenDao) and the
 * install id. The file itself is plain SQLite.
 */
@Database(entities = [SessionTokenEntity::class, InstallIdEntity::class], version = 1)
abstract class UnencryptedCoreDatabase : RoomDatabase() {
    abstract fun sessionTokenDao(): SessionTokenDao

    abstract fun installIdDao(): InstallIdDao

    companion object {
        const val NAME = "cmt_core.db"
    }
}

/**
 * The older SDK's database, encrypted with SQLCipher: read once by the migrations, then deleted.
 */
@Database(entities = [SessionTokenEntity::class, InstallIdEntity::class, DeviceIdEntity::class], version = 1)
abstract class CoreDatabase : RoomDatabase() {
    abstract fun sessionTokenDao(): SessionTokenDao

    abstract fun installIdDao(): InstallIdDao

    abstract fun deviceIdDao(): DeviceIdDao

    companion object {
        const val NAME = "cmt_mobile_api_core.db"
    }
}
