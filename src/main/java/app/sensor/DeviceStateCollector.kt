package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each phone-state broadcast of the device into its call state, as the telephony manager
 * reports it once the broadcast is in (the broadcasts come only with the phone permission).
 */
class DeviceStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: DeviceStateSource
) : FlowCollector<Any?> {
    @Suppress("DEPRECATION", "MissingPermission")
    override suspend fun emit(value: Any?) {
        downstream.emit(receiver.telephonyManager.callState)
    }
}
