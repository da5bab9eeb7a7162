package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData
import kotlinx.coroutines.flow.FlowCollector
import timing.TimeProviderUtils

/**
 * Maps an integer phone call state code to a corresponding [InfractionData] object and emits it
 * to the provided upstream [FlowCollector].
 *
 * @param upstream The FlowCollector to which the new InfractionData will be emitted.
 */

class PhoneCallInfractionMapper(
    private val upstream: FlowCollector<InfractionData>,
    private val infractionContext: PhoneStateCollector
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // One clock read feeds both the offset and nanoTime, so both describe the same instant.
        val nanoTimestamp = infractionContext.timeProvider.currentTime()

        upstream.emit(
            InfractionData(
                type = "PHONE_CALL",
                filterEngineTimestamp = TimeProviderUtils.convert(infractionContext.filterEngineTimeProvider),
                timeZone = infractionContext.timeProvider.offsetAt(nanoTimestamp),
                value = value,
                timeUnixEpoch = nanoTimestamp
            )
        )
    }
}
