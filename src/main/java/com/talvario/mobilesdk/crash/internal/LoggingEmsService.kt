/*
 * A decorator that logs each EMS request to the analytics sink, then forwards it.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.EmsService
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.util.internal.ObjectToStringKt.toSafeString

/**
 * Logs the requests of an [EmsService], as [TowServiceLogger] does for tows.
 */
class LoggingEmsService(
    private val delegate: EmsService,
    private val apiLogger: AnalyticsSink,
) : EmsService {
    /**
     * Both the crash id and the extras map pass through toSafeString before they become log
     * fields.
     */
    override suspend fun requestEms(crashId: String, extras: Map<String, Any>) = logged(apiLogger,
        "requestEms", mapOf("crashId" to toSafeString(crashId), "extras" to toSafeString(extras))) {
        // The delegate receives the original arguments, not the converted strings.
        delegate.requestEms(crashId, extras)
    }
}
