package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each device-idle broadcast into whether the device is now idle.
 */
class PowerSaveModeCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: PowerSaveModeFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(source.powerManager.isDeviceIdleMode)
    }
}
