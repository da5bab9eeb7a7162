/*
 * Turns each value from the foreground service manager's isRunning flow into a start or stop
 * device event and records it with the device events manager.
 */
package com.talvario.sdk.internal.fgs.diag

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface
import com.talvario.sdk.tuple.DeviceEvent
import kotlinx.coroutines.flow.map

class ForegroundServiceDeviceEventReporter(
    private val deviceEventManager: DeviceEventsManagerInterface,
    private val cmtFgsManager: CmtFgsManager,
) {

    /**
     * Suspends while the isRunning flow is collected, recording one event per emission in order;
     * returns only if that flow completes, or ends when the coroutine is cancelled.
     */
    suspend fun run() {
        cmtFgsManager.isRunning()
            .map { it.toDeviceEvent() }
            .collect(deviceEventManager::record)
    }

    private fun Boolean.toDeviceEvent(): DeviceEvent {
        return if (this) DeviceEvent.FOREGROUND_SERVICE_START else DeviceEvent.FOREGROUND_SERVICE_STOP
    }

    interface Factory {
        fun create(fgsManager: CmtFgsManager): ForegroundServiceDeviceEventReporter
    }
}
