/*
 * Wraps a triage manager in API logging through ApiLoggingDecorators. JvmStatic lets Java code
 * call provide as a static method.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory

object CrashTriageManagerModule {
    @JvmStatic
    fun provide(manager: CrashTriageManager, apiLoggerFactory: ApiLoggerFactory): CrashTriageManager =
        ApiLoggingDecorators.decorateCrashTriageManager(manager, apiLoggerFactory)
}
