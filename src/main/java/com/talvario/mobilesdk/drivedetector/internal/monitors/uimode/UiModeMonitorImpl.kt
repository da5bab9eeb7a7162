package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode

import android.content.res.Configuration
import com.talvario.mobilesdk.drivedetector.internal.event.UiModeEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UiModeOsEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Car when the OS UI mode type is UI_MODE_TYPE_CAR, Other for any other type; Unknown until the
 * first UI mode event.
 */
internal class UiModeMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
) : UiModeMonitor {
    override val uiMode: StateFlow<UiModeEvent> = events
        .filterIsInstance<UiModeOsEvent>()
        .map { UiModeEvent(it.time, if (it.uiModeType == Configuration.UI_MODE_TYPE_CAR) UiMode.Car else UiMode.Other) }
        .stateIn(scope, SharingStarted.Eagerly, UiModeEvent(DdTime.ZERO, UiMode.Unknown))
}
