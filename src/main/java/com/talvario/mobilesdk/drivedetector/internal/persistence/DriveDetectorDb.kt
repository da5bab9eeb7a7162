/*
 * Declares the Room database for the trip and geofence tables and exposes one DAO for each table;
 * existing version 1 databases reach version 2 through Room's automatic migration.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity

@Database(
    entities = [
        TripEntity::class,
        GeofenceEntity::class
    ],
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ],
    views = [],
    version = DriveDetectorDb.VERSION
)
internal abstract class DriveDetectorDb : RoomDatabase() {
    abstract fun tripDao(): TripDao
    abstract fun geofenceDao(): GeofenceDao

    companion object {
        /**
         * Database file name.
         */
        const val NAME = "cmt_drive_detector.db"
        /**
         * Must equal the highest AutoMigration target, so a new version needs a matching migration
         * entry.
         */
        const val VERSION = 2
    }
}
