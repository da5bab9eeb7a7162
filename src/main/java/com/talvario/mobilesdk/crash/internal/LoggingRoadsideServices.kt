/*
 * Applies the injected EMS and tow wrappers to the delegate's services. Each getter wraps again on
 * every read, using the delegate's current service.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.EmsService
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices
import com.talvario.mobilesdk.crash.api.roadside.TowService

class LoggingRoadsideServices(
    private val delegate: RoadsideServices,
    private val wrapEms: (EmsService) -> EmsService,
    private val wrapTow: (TowService) -> TowService,
) : RoadsideServices {
    override val emsService: EmsService
        get() = wrapEms(delegate.emsService)

    override val towService: TowService
        get() = wrapTow(delegate.towService)
}
