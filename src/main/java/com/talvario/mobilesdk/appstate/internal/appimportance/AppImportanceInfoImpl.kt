/*
 * Maps the platform's importance code for this process onto the SDK's AppImportance values. A
 * fresh RunningAppProcessInfo is filled on each call, so the result reflects the process state at
 * that moment.
 */
package com.talvario.mobilesdk.appstate.internal.appimportance

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceInfo

/**
 * Reads this process's importance from the platform on every call.
 */
internal class AppImportanceInfoImpl : AppImportanceInfo {
    override fun getAppImportance(): AppImportance {
        val info = RunningAppProcessInfo()
        // getMyMemoryState writes into the object passed, which is why an empty one is created
        // first.
        ActivityManager.getMyMemoryState(info)
        @Suppress("DEPRECATION")
        return when (info.importance) {
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> AppImportance.FOREGROUND
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> AppImportance.FOREGROUND_SERVICE
            // The PRE_28 and PRE_26 constants are the older codes for the same states, mapped
            // alike so devices on either side of the change give one value.
            RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING,
            RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING_PRE_28 -> AppImportance.TOP_SLEEPING
            RunningAppProcessInfo.IMPORTANCE_VISIBLE -> AppImportance.VISIBLE
            RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE,
            RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 -> AppImportance.PERCEPTIBLE
            RunningAppProcessInfo.IMPORTANCE_SERVICE -> AppImportance.SERVICE
            RunningAppProcessInfo.IMPORTANCE_CACHED -> AppImportance.CACHED
            else -> AppImportance.OTHER
        }
    }
}
