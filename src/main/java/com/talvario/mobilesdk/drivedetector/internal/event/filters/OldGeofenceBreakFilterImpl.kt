/*
 * Holds back stale system geofence breaks in a stream of detector events instead of forwarding
 * them. transform passes every other event through unchanged. It counts each old system break in a
 * counter that resets whenever the user geofence flow emits a non-null value. From the third
 * counted break on, it emits an OldGeofenceErrorEvent built against the current geofence of the
 * same type, and pushes a short text holding that fence's distance to the triggering location into
 * the debug sink.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.accuracyOrNull
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.ddTime
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakReason
import com.talvario.mobilesdk.drivedetector.internal.event.OldGeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@DetectingStageScoped
internal class OldGeofenceBreakFilterImpl(
    private val timeProvider: TimeProvider,
    internal val geofenceManager: GeofenceManager,
    internal val debugInfoSink: DebugInfoSink
) : OldGeofenceBreakFilter {
    private val log = logger("DD.OldGeofenceBreakFilter")

    /**
     * The text is the distance from the current fence's location to the triggering location,
     * wrapped as OldGeofenceError(...).
     */
    internal fun getDebug(event: OldGeofenceErrorEvent): String {
        val debug = buildString {
            append("OldGeofenceError(")

            append(event.currentGeofence.location.distanceTo(event.triggeringLocation))

            append(")")
        }

        return debug
    }

    override fun transform(upstream: Flow<Event>): Flow<Event> {
        return channelFlow {
            // Atomic because two coroutines touch it: the reset coroutine launched below and the
            // upstream collector.
            val currentOldBreakCount = AtomicInteger(0)
            launch {
                geofenceManager.userGeofence.filterNotNull().collect {
                    // on user fence change => reset counter
                    currentOldBreakCount.set(0)
                }
            }

            upstream.collect { event ->
                if (event !is GeofenceBreakEvent ||
                    event.reason != GeofenceBreakReason.System ||
                    !event.isOld()
                ) {
                    // forward event
                    send(event)
                    return@collect
                }

                // manage event
                val oldBreakCount = currentOldBreakCount.incrementAndGet()

                // Counts 1 and 2 give null, while 3 and every later count give an error until the
                // counter is reset.
                val geofenceError = event.oldErrorOrNull(oldBreakCount)

                if (geofenceError != null) {
                    debugInfoSink.pushEvent(getDebug(geofenceError))
                    send(geofenceError)
                }
            }
        }
    }

    internal fun GeofenceBreakEvent.isOld(): Boolean {
        // A null resolved geofence counts as old through != false; otherwise the break is old when
        // the fence was planted after the triggering location's time.
        return resolvedGeofence?.let { it.id.plantTime > triggeringLocation.ddTime } != false
    }

    internal suspend fun GeofenceBreakEvent.oldErrorOrNull(oldBreakCounter: Int): OldGeofenceErrorEvent? {
        // Reads only the first emission of allGeofences and picks the first fence whose id type
        // matches this break's.
        val currentFence = geofenceManager.allGeofences.first().firstOrNull { it.id.type == geofenceId.type }

        // The warning is logged for every old break, before the null and count checks.
        log.w(
            "Old geofence break",
            mapOf(
                "event" to toString(),
                "oldBreakCount" to oldBreakCounter.toString(),
                "currentFence" to currentFence.toString(),
            )
        )

        val currentFence_ = currentFence ?: return null

        // an error is reported only once old breaks have repeated at least three times
        return if (oldBreakCounter >= 3) toOldError(currentFence_) else null
    }

    /**
     * payloadTime keeps the location's own time, while time is stamped with the provider's current
     * time.
     */
    private fun OsLocation.toEventLocation() = EventLocation(
        latLng = LatLng(latitude, longitude),
        accuracy = accuracyOrNull,
        payloadTime = ddTime,
        time = timeProvider.now(),
    )

    private fun GeofenceBreakEvent.toOldError(currentFence: Geofence) = OldGeofenceErrorEvent(
        time = time,
        id = geofenceId,
        triggeringLocation = triggeringLocation.toEventLocation(),
        currentGeofence = currentFence,
    )
}
