/*
 * A tow service usable before initialization: it waits in initialize, then forwards the request to
 * the real roadside manager's tow service.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.TowService

class InitAwaitTowService(private val initializer: ServiceInitializer) : TowService {
    override suspend fun requestTow(crashId: String, extras: Map<String, Any>) {
        initializer.initialize().roadsideServiceManager.services.towService.requestTow(crashId, extras)
    }
}
