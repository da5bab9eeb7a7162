/*
 * Supplies Android system services, Play Services location clients, WorkManager, package info and
 * other context-derived objects to the Dagger graph, each built from the injected Context. Every
 * provider is scoped @Singleton, so each object is created once per component and shared by all
 * injectors. PackageInfo depends on the PackageManager provider here, so Dagger resolves that
 * first.
 */
package com.talvario.mobilesdk.drivedetector.internal.di

import android.app.ActivityManager
import android.app.UiModeManager
import android.app.usage.UsageStatsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.PowerManager
import androidx.work.WorkManager
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Suppress("UNUSED")
internal abstract class AndroidModule {
    /**
     * Provider methods live in the companion so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {

        @Provides
        @Singleton
        internal fun provideActivityRecognitionClient(
            context: Context,
        ): ActivityRecognitionClient = ActivityRecognition.getClient(context)

        @Provides
        @Singleton
        internal fun provideActivityManager(context: Context): ActivityManager {
            // The class-based getSystemService lookup can return null; with the non-null return
            // type, Kotlin turns that into an exception at injection time.
            return context.getSystemService(ActivityManager::class.java)
        }

        @Provides
        @Singleton
        internal fun provideGeofencingClient(context: Context): GeofencingClient {
            return LocationServices.getGeofencingClient(context)
        }

        @Provides
        @Singleton
        internal fun provideLocationManager(
            context: Context,
        ): LocationManager {
            return context.getSystemService(LocationManager::class.java)
        }

        @Provides
        @Singleton
        internal fun provideSensorManager(
            context: Context,
        ): SensorManager {
            return context.getSystemService(SensorManager::class.java)
        }

        @Provides
        @Singleton
        internal fun providePowerManager(
            context: Context,
        ): PowerManager {
            return context.getSystemService(PowerManager::class.java)
        }

        @Provides
        @Singleton
        fun provideApplicationPackageInfo(
            context: Context,
            packageManager: PackageManager,
        ): PackageInfo {
            // Flags of 0 request only the base package info; the application context's package
            // name is the host app's, so the lookup targets the app itself.
            return packageManager.getPackageInfo(context.applicationContext.packageName, 0)
        }

        @Provides
        @Singleton
        internal fun provideUiModeManager(
            context: Context,
        ): UiModeManager {
            return context.getSystemService(UiModeManager::class.java)
        }

        @Provides
        @Singleton
        internal fun provideUsageStatsManager(context: Context): UsageStatsManager {
            return context.getSystemService(UsageStatsManager::class.java)
        }

        @Provides
        @Singleton
        fun provideWorkManager(context: Context): WorkManager {
            // getInstance needs WorkManager to be initialized, by its default initializer or the
            // app's configuration, before this provider runs.
            return WorkManager.getInstance(context)
        }

        @Provides
        @Singleton
        internal fun providePackageManager(
            context: Context,
        ): PackageManager {
            // Being a singleton, the graph keeps the PackageManager from whichever Context it was
            // built with.
            return context.packageManager
        }

        @Provides
        @Singleton
        internal fun provideContentResolver(
            context: Context,
        ): ContentResolver {
            return context.contentResolver
        }
    }
}
