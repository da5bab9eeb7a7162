/*
 * Turns the platform's idle-mode broadcasts into a flow of whether the device is in doze.
 */
package com.talvario.mobilesdk.appstate.internal.doze

import android.os.PowerManager
import com.talvario.mobilesdk.appstate.tminternal.doze.DozeModeWrapper
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Nothing is read from the broadcast itself; each emission queries powerManager, so the flow
 * reports the state at the time of delivery.
 */
internal class DozeModeWrapperImpl(
    private val broadcastFlow: BroadcastFlow,
    private val powerManager: PowerManager,
) : DozeModeWrapper {

    /**
     * Emits the current idle mode first, then a fresh reading on each idle-mode broadcast.
     */
    override fun observeDozeMode(): Flow<Boolean> =
        broadcastFlow.broadcasts(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            .map { powerManager.isDeviceIdleMode }
            .onStart { emit(powerManager.isDeviceIdleMode) }
}
