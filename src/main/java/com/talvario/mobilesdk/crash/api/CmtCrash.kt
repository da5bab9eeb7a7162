package com.talvario.mobilesdk.crash.api

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.internal.CrashRegistry

/**
 * Entry point of the crash SDK once initCrash has run: the managers of the registered controller.
 */
object CmtCrash {
    @JvmStatic
    val crashManager: CrashManager
        get() = CrashRegistry.instance.controller.crashManager

    @JvmStatic
    val crashTriageManager: CrashTriageManager
        get() = CrashRegistry.instance.controller.crashTriageManager

    @JvmStatic
    val roadsideServiceManager: RoadsideServiceManager
        get() = CrashRegistry.instance.controller.roadsideServiceManager
}
