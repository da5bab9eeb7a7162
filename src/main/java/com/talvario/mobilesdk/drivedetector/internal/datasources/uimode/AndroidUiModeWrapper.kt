/*
 * Turns car-mode and desk-mode enter and exit broadcasts into a flow of the UiModeManager's
 * current mode type.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode

import android.app.UiModeManager
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class AndroidUiModeWrapper(
    private val uiModeManager: UiModeManager,
    private val broadcastFlow: BroadcastFlow,
) : UiModeWrapper {

    override fun observeUiMode() = broadcastFlow.broadcasts(
        UiModeManager.ACTION_ENTER_CAR_MODE,
        UiModeManager.ACTION_EXIT_CAR_MODE,
        UiModeManager.ACTION_ENTER_DESK_MODE,
        UiModeManager.ACTION_EXIT_DESK_MODE,
    )
        .map { uiModeManager.currentModeType }
        .onStart { emit(uiModeManager.currentModeType) }
}
