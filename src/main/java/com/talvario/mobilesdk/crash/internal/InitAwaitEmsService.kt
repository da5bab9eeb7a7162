/*
 * An EMS service usable before initialization: it waits in initialize, then forwards the request
 * to the real roadside manager's EMS service.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.EmsService

class InitAwaitEmsService(private val initializer: ServiceInitializer) : EmsService {
    override suspend fun requestEms(crashId: String, extras: Map<String, Any>) {
        initializer.initialize().roadsideServiceManager.services.emsService.requestEms(crashId, extras)
    }
}
