/*
 * Reports geofence breaks from high-accuracy location fixes, and only when the manual geofence
 * breaks config is enabled. run merges the geofence list flow and the filtered LocationEvents into
 * one Change stream and folds it with scan into a State holding the latest location and one
 * TrackedGeofence per geofence. On each step, geofences are matched by id to their previous
 * tracking and a CountedSide is advanced, which moves the last consistent side only after
 * numConsistentLocations agreeing fixes. A side switch that matches the geofence's expected
 * transition is pushed as a GeofenceBreakEvent to the debug sink and then to the event sink.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakReason
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.getDebug
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.getManualGeofenceBreaksConfig
import com.talvario.mobilesdk.drivedetector.internal.util.isHighAccuracy
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

class ManualGeofenceBreaksImpl(
    private val geofenceManager: GeofenceManager,
    private val eventSource: EventSource,
    private val eventSink: EventSink,
    private val debugInfoSink: DebugInfoSink,
    private val locationThresholds: LocationThresholds,
    config: ConfigurationSnapshot
) : ManualGeofenceBreaks {

    private val log = logger("DD.ManualGeofenceBreaks")
    /**
     * Read once at construction, so later configuration changes do not reach this instance.
     */
    private val config = config.sdkConfiguration.getManualGeofenceBreaksConfig()

    override suspend fun run() {
        // When disabled, nothing is collected and run returns at once.
        if (!config.enabled) return
        val triggerFlow = merge(
            geofenceManager.getAllGeofences().map { Change.GeofenceChange(it) },
            eventSource.events
                .filterIsInstance<LocationEvent>()
                .filter { it.payload.isHighAccuracy(locationThresholds) }
                .map { Change.LocationChange(it) },
        )
        // scan emits the initial State too, and the empty collect below is what drives the fold;
        // run stays suspended while the merged flows keep emitting.
        triggerFlow.scan(State()) { state, change ->
            val (location, geofences) = when (change) {
                is Change.GeofenceChange -> {
                    // The new list replaces the old one, so geofences absent from it stop being
                    // tracked; the last seen location is reused so added geofences are evaluated
                    // straight away.
                    Pair(state.location, change.geofences)
                }
                is Change.LocationChange -> {
                    // A location fix keeps the current geofence set and re-evaluates every
                    // geofence against the new fix.
                    Pair(change.event, state.geofences.map { it.geofence })
                }
            }
            // Tracking is looked up by id, so an updated geofence with a known id keeps its counts
            // and last consistent side.
            val newGeofences = geofences.map { newGeofence ->
                val trackedGeofence = state.geofences.byId(newGeofence.id)
                trackGeofence(trackedGeofence, newGeofence, location)
            }
            return@scan State(
                geofences = newGeofences,
                location = location,
            )
        }
        .collect {
            // Breaks are reported while tracking, the resulting state needs no further handling.
        }
    }

    private fun Iterable<TrackedGeofence>.byId(id: GeofenceId): TrackedGeofence? {
        return firstOrNull { it.geofence.id == id }
    }

    private fun CountedSide.ifConsistent(): Side? {
        // With numConsistentLocations 3, (IN, 2) gives null and (IN, 3) gives IN.
        return if (count >= config.numConsistentLocations) side else null
    }

    private fun GeofenceTransition?.initialTriggerSide(): CountedSide? {
        // Seeds the side opposite to the trigger at full count, so it is consistent at once: Enter
        // with threshold n gives (OUT, n), and the next n IN fixes in a row report Enter. A null
        // trigger gives null.
        return this?.let { CountedSide(unbrokenSide(it), config.numConsistentLocations) }
    }

    private fun newCountedSide(side: Side): CountedSide {
        return CountedSide(side, 1)
    }

    private fun Geofence.relativeTo(location: OsLocation): Side {
        return when {
            // A fix that satisfies neither test is UNDETERMINED, which CountedSide.plus ignores.
            OsLocationAccuracyExtKt.entirelyWithin(location, this) -> Side.IN
            OsLocationAccuracyExtKt.entirelyOutside(location, this) -> Side.OUT
            else -> Side.UNDETERMINED // might be either inside or outside
        }
    }

    private fun Geofence.reportBreak(location: LocationEvent, transition: GeofenceTransition) {
        log.i("Manual geofence break", mapOf("type" to "${id.type}", "transition" to "$transition"))
        val event = GeofenceBreakEvent(
            time = location.time,
            geofenceTransition = transition,
            geofenceId = id,
            resolvedGeofence = this,
            triggeringLocation = location.payload,
            reason = GeofenceBreakReason.Manual
        )
        // Debug info is pushed before the event goes to the event sink.
        debugInfoSink.pushEvent(event.getDebug())
        eventSink.push(event)
    }

    private fun trackExistingGeofence(
        trackedGeofence: TrackedGeofence,
        geofence: Geofence,
        location: LocationEvent?
    ): TrackedGeofence {
        assert(trackedGeofence.geofence.id == geofence.id)
        // if location is not provided keep the old version of the geofence
        if (location == null) return trackedGeofence
        val pointRelativeToGeofence = geofence.relativeTo(location.payload)
        // A null countedSide starts a fresh streak of one for the current side.
        val newCountedSide = trackedGeofence.countedSide?.plus(pointRelativeToGeofence)
            ?: newCountedSide(pointRelativeToGeofence)
        // While a new streak is still short, the previous consistent side is kept.
        val newSide = newCountedSide.ifConsistent() ?: trackedGeofence.lastConsistentSide
        val transition = trackedGeofence.lastConsistentSide.transition(newSide)
        // Only crossings equal to geofence.transition are reported; the opposite crossing just
        // updates the tracked side.
        if (transition != null && transition == geofence.transition) {
            geofence.reportBreak(location, transition)
        }
        return TrackedGeofence(
            geofence = geofence,
            countedSide = newCountedSide,
            lastConsistentSide = newSide,
        )
    }

    private fun trackNewGeofence(
        geofence: Geofence,
        location: LocationEvent?
    ): TrackedGeofence {
        val currentSide = geofence.initialTrigger.initialTriggerSide()
        val currentLastConsistentSide = currentSide?.ifConsistent()
        // Without any location yet, the geofence is only seeded from its initial trigger.
        if (location == null) {
            return TrackedGeofence(
                geofence = geofence,
                countedSide = currentSide,
                lastConsistentSide = currentLastConsistentSide,
            )
        }
        val pointRelativeToGeofence = geofence.relativeTo(location.payload)
        val newCountedSide = currentSide?.plus(pointRelativeToGeofence)
            ?: newCountedSide(pointRelativeToGeofence)
        val newSide = newCountedSide.ifConsistent() ?: currentLastConsistentSide
        val transition = currentLastConsistentSide.transition(newSide)
        // A new geofence is checked against initialTrigger rather than transition.
        if (transition != null && transition == geofence.initialTrigger) {
            geofence.reportBreak(location, transition)
        }
        return TrackedGeofence(
            geofence = geofence,
            countedSide = newCountedSide,
            lastConsistentSide = newSide,
        )
    }

    private fun trackGeofence(
        trackedGeofence: TrackedGeofence?,
        geofence: Geofence,
        location: LocationEvent?,
    ): TrackedGeofence {
        return when (trackedGeofence) {
            null -> trackNewGeofence(geofence, location)
            else -> trackExistingGeofence(trackedGeofence, geofence, location)
        }
    }

    /**
     * Only IN to OUT and OUT to IN produce a transition; null or UNDETERMINED on either side gives
     * null, so a first consistent side is recorded without a break.
     */
    private fun Side?.transition(newSide: Side?): GeofenceTransition? {
        return when {
            this == Side.IN && newSide == Side.OUT -> GeofenceTransition.Exit
            this == Side.OUT && newSide == Side.IN -> GeofenceTransition.Enter
            else -> null
        }
    }

    private fun unbrokenSide(transition: GeofenceTransition): Side {
        return when (transition) {
            GeofenceTransition.Enter -> Side.OUT
            GeofenceTransition.Exit -> Side.IN
        }
    }

    data class CountedSide(
        val side: Side,
        val count: Long,
    ) {
        /**
         * (IN, 2) plus IN gives (IN, 3), plus OUT gives (OUT, 1), and plus UNDETERMINED stays (IN,
         * 2), so ambiguous fixes neither extend nor reset a streak.
         */
        fun plus(newSide: Side): CountedSide {
            return when (newSide) {
                Side.UNDETERMINED -> this
                side -> copy(count = count + 1)
                else -> CountedSide(newSide, 1)
            }
        }
    }

    enum class Side {
        IN,
        OUT,
        UNDETERMINED,
    }

    /**
     * Per-geofence fold state: the current streak and the last side that reached the consistency
     * threshold, null until one has.
     */
    data class TrackedGeofence(
        val geofence: Geofence,
        val countedSide: CountedSide?,
        val lastConsistentSide: Side?,
    )

    /**
     * Starts with no geofences and no location; it is replaced, never mutated, on each scan step.
     */
    data class State(
        val geofences: List<TrackedGeofence> = emptyList(),
        val location: LocationEvent? = null,
    )

    sealed class Change {
        data class LocationChange(val event: LocationEvent) : Change()
        data class GeofenceChange(val geofences: List<Geofence>) : Change()
    }
}
