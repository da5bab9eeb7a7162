/*
 * Exposes the roadside service API by passing the requests stream and each method straight to the
 * work repository; services is whatever source the caller supplies.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager

internal class RoadsideServiceManagerImpl(
    override val services: CrashEventSource,
    private val workRepository: CrashWorkRepository,
) : RoadsideServiceManager {
    /**
     * Initialised once at construction, so this holds the repository's requests object and does
     * not read it again.
     */
    override val requests = workRepository.requests

    override fun availableServices(type: String) = workRepository.availableServices(type)

    override suspend fun refreshAvailableServices() = workRepository.refreshAvailableServices()

    override suspend fun refreshRequests() = workRepository.refreshRequests()
}
