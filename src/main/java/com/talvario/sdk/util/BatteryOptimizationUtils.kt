/*
 * Reads, on each call, the limits the OS puts on the app's power use and background work. Each
 * reader asks a system service directly and keeps no state. Several return null when the service
 * is missing or the Android version lacks the API, so null means unknown.
 */
package com.talvario.sdk.util

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance

/** The OS's battery and background limits on the app. */
object BatteryOptimizationUtils {
    /** The importance the OS gives the app's process now. */
    @JvmStatic
    fun getAppImportance(): AppImportance {
        // getMyMemoryState fills this info for the calling process, and importance is read from it
        // afterwards.
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        // Maps each platform importance constant to AppImportance; any other value becomes OTHER.
        return when (info.importance) {
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> AppImportance.FOREGROUND
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> AppImportance.FOREGROUND_SERVICE
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> AppImportance.VISIBLE
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE -> AppImportance.PERCEPTIBLE
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE -> AppImportance.SERVICE
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING -> AppImportance.TOP_SLEEPING
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED -> AppImportance.CACHED
            else -> AppImportance.OTHER
        }
    }

    /**
     * Gives the same value under a nullable type and the Java name appImportanceOrNull; it is
     * never null because getAppImportance always returns a value.
     */
    @JvmStatic
    val appImportance: AppImportance?
        @JvmName("appImportanceOrNull") get() = getAppImportance()

    /**
     * A missing PowerManager reads as false, not null, unlike the other power readers.
     */
    @JvmStatic
    fun isInPowerSave(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isPowerSaveMode ?: false

    @JvmStatic
    fun isInDozeMode(context: Context): Boolean? =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isDeviceIdleMode

    @JvmStatic
    fun getIsIgnoringBatteryOptimizations(context: Context): Boolean? =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isIgnoringBatteryOptimizations(context.packageName)

    /** True when the user restricted the app's background work; null when the OS cannot tell. */
    @JvmStatic
    fun isBackgroundRestricted(context: Context): Boolean? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.isBackgroundRestricted
        } else {
            // The API starts at Android P, so on older versions null means unknown, not
            // unrestricted.
            null
        }

    @JvmStatic
    fun getAppStandbyBucket(context: Context): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return null
        // Known buckets become their names; any other bucket value is returned as its number in
        // text.
        return when (manager.appStandbyBucket) {
            UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "ACTIVE"
            UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "WORKING_SET"
            UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "FREQUENT"
            UsageStatsManager.STANDBY_BUCKET_RARE -> "RARE"
            UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "RESTRICTED"
            else -> manager.appStandbyBucket.toString()
        }
    }

    /**
     * Null when the usage stats service is unavailable.
     */
    @JvmStatic
    fun isAppInactive(context: Context): Boolean? =
        (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?)?.isAppInactive(context.packageName)
}
