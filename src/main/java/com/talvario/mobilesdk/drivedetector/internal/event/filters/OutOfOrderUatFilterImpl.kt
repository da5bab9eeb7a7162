package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Drops UAT events that are older than the last UAT event passed through.
 * All other events are passed through unchanged.
 */
class OutOfOrderUatFilterImpl : OutOfOrderUatFilter {
    private val log = logger("DD.OutOfOrderUatFilter")
    /**
     * Kept on the instance, so the last emitted UAT is shared by every collection of the
     * transformed flow and never reset.
     */
    private var lastUat : UatEvent? = null

    override fun transform(upstream: Flow<Event>): Flow<Event> = flow {
        upstream.collect {event ->
                // A UAT event is emitted only if it is not older than the last emitted one
                if (event is UatEvent) {
                    // Local copy lets the mutable property be smart-cast to non-null.
                    val captureLastUat = lastUat
                    // Only strictly older events are dropped; an equal timestamp passes. Dropped
                    // events never replace lastUat.
                    if (captureLastUat != null && captureLastUat.payload.elapsedRealtimeNanos >
                            event.payload.elapsedRealtimeNanos) {
                        log.i("Dropped out of order UAT", ("event" to event.toString()))
                    } else {
                        lastUat = event
                        emit(event)
                    }
                } else {
                    emit(event)
                }
        }
    }
}
