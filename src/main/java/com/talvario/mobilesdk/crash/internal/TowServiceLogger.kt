/*
 * Wraps a TowService so each requestTow call runs inside logged, reporting to the AnalyticsSink
 * under the name requestTow.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.TowService
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.util.internal.ObjectToStringKt.toSafeString

/**
 * A decorator for [TowService] that logs API requests.
 */
class TowServiceLogger(
    private val delegate: TowService,
    private val apiLogger: AnalyticsSink,
) : TowService {
    /**
     * Only the logged map gets toSafeString versions of crashId and extras; the delegate receives
     * the original values, and the method returns whatever logged returns.
     */
    override suspend fun requestTow(crashId: String, extras: Map<String, Any>) = logged(apiLogger,
        "requestTow", mapOf("crashId" to toSafeString(crashId), "extras" to toSafeString(extras))) {
        delegate.requestTow(crashId, extras)
    }
}
