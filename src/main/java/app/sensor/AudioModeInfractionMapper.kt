package app.sensor

import app.time.TimeProviders
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps raw audio mode values into [InfractionData] records and emits them downstream.
 *
 * Each record is stamped with the current time from [AudioModeFlowSource], the time zone offset at
 * that time, and the locked timestamp of the filter engine time provider.
 */
class AudioModeInfractionMapper(
    private val upstream: FlowCollector<InfractionData>,
    private val tracker: AudioModeFlowSource
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The clock is read once. The time zone offset is taken for this same value, so both
        // fields describe one instant.
        val detectionTimestamp = tracker.timeProvider.now()
        val timeZone = tracker.timeProvider.offsetAt(detectionTimestamp)
        val infraction = InfractionData(
            type = "AUDIO_MODE",
            value = value,
            filterEngineTimestamp = TimeProviders.lockedTimestamp(tracker.filterEngineTimeProvider),
            timeZone = timeZone,
            timeUnixEpoch = detectionTimestamp
        )
        // Each upstream value yields exactly one record, emitted in arrival order.
        upstream.emit(infraction)
    }
}
