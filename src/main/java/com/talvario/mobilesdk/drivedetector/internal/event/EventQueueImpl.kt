/*
 * Buffers events from producers and forwards the ones that pass a chain of filters to subscribers.
 * push() places each event in a channel of 128 slots without suspending. run() drains that channel
 * through five filter transforms and re-emits the surviving events into a shared flow that replays
 * up to 128 of them. Subscribers read that shared flow through events. Nothing reaches subscribers
 * until run() is being collected in a coroutine, and it suspends for as long as the channel stays
 * open.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.internal.event.filters.GeofenceBreakResolverFilter
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OldGeofenceBreakFilter
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OutOfOrderUatFilter
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilter
import com.talvario.mobilesdk.drivedetector.internal.event.filters.WeirdLocationFilter
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getEventQueueStatsEnabled
import com.talvario.mobilesdk.drivedetector.internal.util.getEventQueueStatsLoggingInterval
import com.talvario.mobilesdk.drivedetector.internal.util.getEventQueueStatsSlowSubscriberThreshold
import com.talvario.mobilesdk.drivedetector.internal.util.timed
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.statsdIfFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@DetectingStageScoped
internal class EventQueueImpl(
    private val geofenceBreakResolverFilter: GeofenceBreakResolverFilter,
    private val outOfOrderUatFilter: OutOfOrderUatFilter,
    private val oldGeofenceBreakFilter: OldGeofenceBreakFilter,
    private val weirdLocationFilter: WeirdLocationFilter,
    private val staleUatFilter: StaleUatFilter,
    private val configurationSnapshot: ConfigurationSnapshot,
    private val healthCheck: HealthCheck,
    @DetectingStageModule.StageScope private val scope: CoroutineScope,
) : EventQueue, EventSink, EventSource {
    private val log: Logger = logger("DD.EventQueue")
    /**
     * Fixed capacity, so if push() outpaces run() by more than 128 events, the extra events are
     * refused instead of suspending the caller.
     */
    private val inputBuffer = Channel<Event>(
        capacity = 128
    )
    /**
     * Replays up to 128 past events to each new subscriber. With no extra buffer, tryEmit can only
     * fail once a subscriber lags 128 events behind.
     */
    private val outputBuffer = MutableSharedFlow<Event>(
        replay = 128
    )

    /**
     * Evaluated once, on first access, so the configuration at that moment decides whether
     * statistics are wrapped in for the rest of the stage.
     */
    override val events: Flow<Event> by lazy {
        with(configurationSnapshot.sdkConfiguration) {
            when {
                // When statistics are enabled, the shared flow is wrapped with timed, which gets
                // the stage scope, logger, logging interval and slow-subscriber threshold.
                getEventQueueStatsEnabled() -> outputBuffer.timed(
                    scope, log, getEventQueueStatsLoggingInterval(), getEventQueueStatsSlowSubscriberThreshold()
                )
                else -> outputBuffer.asSharedFlow()
            }
        }
    }

    override fun push(event: Event) {
        log.d("push", mapOf("event" to "$event"))
        // Never suspends. If the channel is full or closed the event is dropped, and the failed
        // result is only reported.
        val result = inputBuffer.trySend(event)
        result.statsdIfFailed(log, "push")
    }

    override suspend fun run() {
        // Receiving takes each event out of the channel, so concurrent runs would split events
        // between them rather than each see all.
        val inputFlow = inputBuffer.receiveAsFlow()
        // Nested calls run innermost first. An event passes the stale UAT filter, then the
        // out-of-order UAT filter, then the weird-location filter, then the geofence break
        // resolver.
        val filteredGeofenceBreakEvents =
            geofenceBreakResolverFilter
            .transform(
                weirdLocationFilter
                .transform(
                    outOfOrderUatFilter
                    .transform(
                        staleUatFilter
                        .transform(inputFlow)
                    )
                )
            )
        // The old-geofence-break filter is applied last, so it sees only what the resolver and
        // earlier filters let through.
        oldGeofenceBreakFilter
            .transform(filteredGeofenceBreakEvents)
            .collect { event ->
                val result = outputBuffer.tryEmit(event)
                // A false result means the event was dropped for all subscribers. The run goes on,
                // and the drop is only logged and reported to the health check.
                if (!result) {
                    log.w("output buffer overflow")
                    healthCheck.eventQueueOverflow()
                }
            }
    }
}
