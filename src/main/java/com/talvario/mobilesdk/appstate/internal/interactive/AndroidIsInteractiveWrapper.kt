/*
 * Exposes the screen's interactive state as a flow that starts with the power manager's current
 * value and re-reads it on each screen-on or screen-off broadcast.
 */
package com.talvario.mobilesdk.appstate.internal.interactive

import android.content.Intent
import android.os.PowerManager
import com.talvario.mobilesdk.appstate.tminternal.interactive.IsInteractiveWrapper
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class AndroidIsInteractiveWrapper(private val broadcastFlow: BroadcastFlow, private val powerManager: PowerManager) : IsInteractiveWrapper {
    /**
     * Serves both as the registration list and as the filter, so the two cannot drift apart.
     */
    private val actions = arrayOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF)

    private fun currentInteractiveState() = powerManager.isInteractive

    override fun observeInteractive(): Flow<Boolean> {
        // Each broadcast only triggers a fresh power manager read; its action does not decide the
        // emitted value.
        return broadcastFlow.broadcasts(*actions)
                .filter { it.action in actions }
                .map { currentInteractiveState() }
                // Emit the current state before any screen broadcast arrives
                .onStart { emit(currentInteractiveState()) }
    }
}
