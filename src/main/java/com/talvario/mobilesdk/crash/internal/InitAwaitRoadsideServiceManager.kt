/*
 * Implements RoadsideServiceManager by waiting for ServiceInitializer.initialize() and then
 * delegating to the roadsideServiceManager it yields; only services is supplied directly. The
 * flows wrap the suspending lookup in proxyFlow blocks rather than resolving it when they are
 * created.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices
import com.talvario.mobilesdk.util.internal.proxyFlow

class InitAwaitRoadsideServiceManager(
    private val initializer: ServiceInitializer,
    override val services: RoadsideServices
): RoadsideServiceManager {
    override val requests = proxyFlow {
        awaitManager().requests
    }

    override fun availableServices(type: String) = proxyFlow {
        awaitManager().availableServices(type)
    }

    override suspend fun refreshAvailableServices() {
        awaitManager().refreshAvailableServices()
    }

    override suspend fun refreshRequests() {
        awaitManager().refreshRequests()
    }

    /**
     * initialize() is called on every use, so whether repeated calls share one result depends on
     * ServiceInitializer.
     */
    private suspend fun awaitManager(): RoadsideServiceManager{
        return initializer.initialize().roadsideServiceManager
    }
}
