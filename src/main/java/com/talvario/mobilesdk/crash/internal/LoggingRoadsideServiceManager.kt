/*
 * Decorates a roadside manager: the refresh calls go through slogged, the flows through logged,
 * and the services through the injected wrapper.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.internalcoreapi.internal.slogged

/**
 * Logs the calls of a [RoadsideServiceManager]; its services are wrapped by [wrapServices] on each
 * read.
 */
class LoggingRoadsideServiceManager(
    private val delegate: RoadsideServiceManager,
    private val wrapServices: (RoadsideServices) -> RoadsideServices,
    private val apiLogger: AnalyticsSink,
) : RoadsideServiceManager {
    /**
     * Each read calls wrapServices again on the delegate's current services.
     */
    override val services: RoadsideServices
        get() = wrapServices(delegate.services)

    /**
     * Not shared through shareIn here, unlike the crash list in LoggingCrashManager.
     */
    override val requests = delegate.requests.logged(apiLogger, "requests")

    /**
     * Each call builds a new logged flow, with the service type as a log field.
     */
    override fun availableServices(type: String) =
        delegate.availableServices(type).logged(apiLogger, "availableServices", mapOf("type" to type))

    override suspend fun refreshAvailableServices() =
        slogged(apiLogger, "refreshAvailableServices") { delegate.refreshAvailableServices() }

    override suspend fun refreshRequests() = slogged(apiLogger, "refreshRequests") { delegate.refreshRequests() }
}
