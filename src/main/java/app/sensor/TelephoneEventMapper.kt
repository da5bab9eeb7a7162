package app.sensor

import android.telephony.TelephonyManager
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.TelephoneTuple.TelephoneEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an integer phone call state code to a [TelephoneEvent] and forwards it downstream.
 *
 * @param upstream The FlowCollector to which the new TelephoneEvent will be emitted.
 */
class TelephoneEventMapper(
    private val upstream: FlowCollector<TelephoneEvent>,
    private val telephonyMonitor: DelayedPhoneFlow
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Any code other than the three TelephonyManager call states becomes
        // CALL_STATE_UNAVAILABLE rather than failing, so every input emits exactly one event.
        val mappedEvent = when (value) {
            TelephonyManager.CALL_STATE_IDLE -> TelephoneEvent.CALL_STATE_IDLE
            TelephonyManager.CALL_STATE_RINGING -> TelephoneEvent.CALL_STATE_RINGING
            TelephonyManager.CALL_STATE_OFFHOOK -> TelephoneEvent.CALL_STATE_OFFHOOK
            else -> TelephoneEvent.CALL_STATE_UNAVAILABLE
        }
        upstream.emit(mappedEvent)
    }
}
