/*
 * Wraps each crash-module API manager in a logging decorator. Each decorator gets a logger from
 * the factory under a fixed "API." tag. The crash and settings decorators also receive the
 * injected coroutine scope. The roadside manager instead gets nested factory lambdas, so the
 * services it hands out, and the EMS and tow services inside them, are wrapped as well.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.util.internal.RuntimeMarker
import com.talvario.mobilesdk.util.internal.ScopeQualifier
import kotlinx.coroutines.CoroutineScope

object ApiLoggingDecorators {
    @RuntimeMarker
    fun decorateCrashManager(
        delegate: CrashManager,
        apiLoggerFactory: ApiLoggerFactory,
        @ScopeQualifier scope: CoroutineScope
    ): CrashManager {
        // The tag names the wrapped interface, and the scope is handed to the decorator unchanged.
        return LoggingCrashManager(delegate, apiLoggerFactory.create("API.CrashManager"), scope)
    }

    @RuntimeMarker
    fun decorateCrashSettingsManager(
        delegate: CrashSettingsManager,
        apiLoggerFactory: ApiLoggerFactory,
        @ScopeQualifier scope: CoroutineScope
    ): CrashSettingsManager {
        return LoggingCrashSettingsManager(
            delegate,
            apiLoggerFactory.create("API.CrashSettingsManager"),
            scope
        )
    }

    @RuntimeMarker
    fun decorateCrashTriageManager(
        delegate: CrashTriageManager,
        apiLoggerFactory: ApiLoggerFactory
    ): CrashTriageManager {
        // Unlike the crash and settings decorators, this one takes no coroutine scope.
        return LoggingCrashTriageManager(
            delegate,
            apiLoggerFactory.create("API.CrashTriageManager")
        )
    }

    @RuntimeMarker
    fun decorateRoadsideServiceManager(
        delegate: RoadsideServiceManager,
        apiLoggerFactory: ApiLoggerFactory
    ): RoadsideServiceManager {
        // The decorator stores these lambdas rather than their results, and create for the EMS and
        // tow loggers runs inside them. So a logger is requested each time a services or service
        // object is wrapped, not once here; only the manager's own logger is created eagerly.
        return LoggingRoadsideServiceManager(
            delegate,
            { roadsideServices ->
                LoggingRoadsideServices(
                    roadsideServices,
                    { emsService ->
                        LoggingEmsService(
                            emsService,
                            apiLoggerFactory.create("API.EmsService")
                        )
                    },
                    { towService ->
                        TowServiceLogger(
                            towService,
                            apiLoggerFactory.create("API.TowService")
                        )
                    }
                )
            },
            apiLoggerFactory.create("API.RoadsideServiceManager")
        )
    }
}
