/*
 * Passes non-UAT events through and drops UAT events whose age falls outside zero to a configured
 * threshold, with age measured on the elapsed-realtime clock. Whether filtering is on, and the
 * threshold, come from the SDK configuration snapshot, which is read once lazily and then cached
 * for this instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getStaleUatConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class StaleUatFilterImpl(
    private val timeProvider: TimeProvider,
    private val configurationSnapshot: ConfigurationSnapshot,
) : StaleUatFilter {
    private val logger: Logger = logger("DD.StaleUatFilter")
    private val config by lazy { configurationSnapshot.sdkConfiguration.getStaleUatConfig() }

    private fun isRecent(event: UatEvent): Boolean {
        val threshold = event.payload.elapsedRealtimeNanos
        val currentTime = timeProvider.elapsedRealtimeNanos()
        val eventEvaluationDiff =
            (currentTime - threshold).toDuration(DurationUnit.NANOSECONDS)
        // The range is inclusive at both ends. With a 10-minute threshold, an event 10 minutes old
        // is kept and one 11 minutes old is dropped. An event stamped after the current time gives
        // a negative age and is dropped too.
        val isOnThreshold =
            eventEvaluationDiff in Duration.ZERO.rangeTo(config.threshold)
        if (!isOnThreshold) {
            logger.w("Dropped stale UAT event", ("event" to event.toString()))
        }
        return isOnThreshold
    }

    /**
     * The enabled flag is checked when transform is called, so a disabled filter returns upstream
     * itself without wrapping it.
     */
    override fun transform(upstream: Flow<Event>): Flow<Event> = if (config.enabled) {
        flow {
            upstream.collect {
                val isUatEvent = (it is UatEvent)
                // Because && short-circuits, the cast runs only for UAT events.
                val isRecentEvent = isUatEvent && isRecent(it as UatEvent)
                if (!isUatEvent || isRecentEvent) {
                    emit(it)
                }
            }
        }
    } else {
        upstream
    }
}
