/*
 * Provides the Room database, built from the given Context under DriveDetectorDb.NAME, and hands
 * out its geofence and trip DAOs. The database is a singleton, while the DAO providers are
 * unscoped and read from that one database each time.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The drive detector's own Room database (trips and geofences) and its DAOs.
 */
@Module
internal object PersistenceModule {
    @Provides
    @Singleton
    fun provideDriveDetectorDatabase(context: Context): DriveDetectorDb =
        Room.databaseBuilder(context, DriveDetectorDb::class.java, DriveDetectorDb.NAME).build()

    @Provides
    fun provideGeofenceDao(db: DriveDetectorDb): GeofenceDao = db.geofenceDao()

    @Provides
    fun provideTripDao(db: DriveDetectorDb): TripDao = db.tripDao()
}
