/*
 * Keeps the foreground service requirement in step with GPS requesting. run suspends while it
 * collects the requester's active flag and forwards each value to the manager.
 */
package com.talvario.mobilesdk.drivedetector.internal.fgs

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import kotlinx.coroutines.flow.collectLatest

class FgsControllerImpl(
    private val gpsRequester: GpsRequester,
    private val cmtFgsManager: CmtFgsManager,
) : FgsController {
    override suspend fun run() {
        // collectLatest cancels an unfinished setRequired call when a newer value arrives. run
        // returns only when the flow completes or its coroutine is cancelled.
        gpsRequester.isRequestingActive().collectLatest { isRequestingGps ->
            cmtFgsManager.setRequired(isRequestingGps)
        }
    }
}
