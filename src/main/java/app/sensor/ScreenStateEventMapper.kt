/*
 * Turns each screen state into one of four UI events, chosen by whether the screen is on and
 * whether it is locked, and emits it downstream.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.UiTuple.UiEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps screen state emissions into the [UiEvent] matching the screen's power and lock state.
 */
class ScreenStateEventMapper(
    private val upstream: FlowCollector<UiEvent>,
    private val eventSource: ScreenStateFlowSource
) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        val isScreenOn = value.isScreenOn
        val isLocked = value.isLocked
        // Example: a screen that is on and unlocked gives SCREEN_ON_UNLOCKED, and one that is off
        // and locked gives SCREEN_OFF_LOCKED.
        val event = if (isScreenOn) {
            if (isLocked) UiEvent.SCREEN_ON_LOCKED else UiEvent.SCREEN_ON_UNLOCKED
        } else {
            if (isLocked) UiEvent.SCREEN_OFF_LOCKED else UiEvent.SCREEN_OFF_UNLOCKED
        }
        upstream.emit(event)
    }
}
