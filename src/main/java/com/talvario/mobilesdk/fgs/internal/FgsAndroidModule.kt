/*
 * Supplies Android system services and Play Services location clients to the Dagger graph, each
 * built from the injected Context. All four providers are marked FgsScope, so each object is
 * created once per scoped component and reused by later injections.
 */
package com.talvario.mobilesdk.fgs.internal

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides

/**
 * Android part of the Dagger dependency graph: provides system services and location clients.
 */
@Module
internal abstract class FgsAndroidModule {

    /**
     * The module class is abstract and never instantiated, so the providers live in the companion
     * object where Dagger can call them without an instance.
     */
    companion object {

        @Provides
        @FgsScope
        internal fun provideActivityRecognitionClient(context: Context): ActivityRecognitionClient =
            ActivityRecognition.getClient(context)

        @Provides
        @FgsScope
        @JvmName("provideGeofencingClient\$fgs_impl_release")
        internal fun provideGeofencingClient(context: Context): GeofencingClient =
            LocationServices.getGeofencingClient(context)

        @Provides
        @FgsScope
        @JvmName("provideNotificationManager\$fgs_impl_release")
        internal fun provideNotificationManager(context: Context): NotificationManager =
            context.getSystemService(NotificationManager::class.java)


        @Provides
        @FgsScope
        @JvmName("providePackageManager\$fgs_impl_release")
        internal fun providePackageManager(context: Context): PackageManager = context.packageManager

    }

}
