/*
 * Supplies Android system services and framework singletons built from a Context, as static
 * functions on the companion object. No function caches its result, so each call asks the platform
 * again for that Context.
 */
package com.talvario.sdk.internal.di

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

interface AndroidModule {

    companion object {

        /**
         * The `as` cast throws if the platform returns null for this service, so no caller ever
         * receives a null manager.
         */
        fun provideNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        fun getWorkManager(context: Context): WorkManager {
            return WorkManagerImpl.getInstance(context)
        }

        fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        fun provideWifiManager(context: Context): WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager =
            LocalBroadcastManager.getInstance(context)


        /**
         * requireNotNull turns a missing AlarmManager into an IllegalArgumentException at this
         * call.
         */
        fun provideAlarmManager(context: Context): AlarmManager =
            requireNotNull(ContextCompat.getSystemService(context, AlarmManager::class.java))

        fun providePackageManager(context: Context): PackageManager =
            context.packageManager
    }
}
