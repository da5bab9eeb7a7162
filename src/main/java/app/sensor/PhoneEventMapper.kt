package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.TelephoneTuple
import kotlinx.coroutines.flow.FlowCollector
import timing.TimeProviderUtils

/**
 * Makes each call state a telephone tuple at the filter engine's clock and hands it on downstream.
 */
class PhoneEventMapper(
    private val downstream: FlowCollector<TelephoneTuple>,
    private val receiver: DelayedPhoneFlow
) : FlowCollector<TelephoneTuple.TelephoneEvent> {
    override suspend fun emit(value: TelephoneTuple.TelephoneEvent) {
        downstream.emit(TelephoneTuple(TimeProviderUtils.convert(receiver.filterEngineTimeProvider), value))
    }
}
