/*
 * Keeps a user geofence around the device's recent location and, when enabled, a parked geofence
 * where each recent trip ended. run starts four concurrent loops: parked-fence updates from trips,
 * a dispatcher for SDK events, a single attempt to make sure a user fence exists, and a timer that
 * acts when locations stop arriving. Location and user-fence break events go through
 * checkUserFence, which decides whether to replant the user fence with a speed-based radius.
 * checkUserFence also posts into the single-slot recentLocation channel, and each post restarts
 * the shrink timer.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.LastLocation
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.accuracyOrNull
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.ddTime
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.speedOrNull
import com.talvario.mobilesdk.drivedetector.internal.event.BootEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DataClearedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.OldGeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.event.asLocation
import com.talvario.mobilesdk.drivedetector.internal.event.eventLocation
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.trip.ParkedLocation
import com.talvario.mobilesdk.drivedetector.internal.trip.TripManager
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation
import com.talvario.mobilesdk.drivedetector.internal.util.geofenceConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.trip.isPhantom
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.statsdIfFailed
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class GeofenceUpdaterImpl(
    internal val geofenceManager: GeofenceManager,
    internal val eventSource: EventSource,
    internal val tripManager: TripManager,
    internal val gpsRequester: GpsRequester,
    internal val wakelockRequester: WakelockRequester,
    internal val timeProvider: TimeProvider,
    internal val dirtyGeofenceTracker: DirtyGeofenceTracker,
    internal val parkedLocation: ParkedLocation,
    internal val lastLocation: LastLocation,
    config: ConfigurationSnapshot
) : GeofenceUpdater {
    internal val log = logger("DD.GeofenceUpdater")
    /**
     * Holds only the newest location. With DROP_OLDEST a send replaces an unconsumed older event
     * instead of waiting, so the shrink timer always runs from the latest accepted fix.
     */
    internal val recentLocation = Channel<LocationEvent>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val config = config.sdkConfiguration.geofenceConfig

    /**
     * Location and NoRecentLocation count as ignorable, so inaccurate fixes are dropped for them.
     * GeofenceBreak forces a replant. LastLocation is neither.
     */
    enum class CheckReason {
        Location,
        GeofenceBreak,
        LastLocation,
        NoRecentLocation,
    }

    /**
     * The radius is about the distance covered at the fix's speed during what is left of
     * targetBreakPeriod after the fix's age. For example, speed 10, period 60 s and a fix 15 s old
     * give 10 * 45 = 450, clamped to [minRadius, maxRadius]. A fix older than the period gives
     * zero or less, which clamps to minRadius. inWholeSeconds truncates.
     */
    internal fun adaptiveRadius(location: OsLocation): Float {
        val speed = location.speedOrNull ?: return config.minRadius
        val dt = timeProvider.now() - location.ddTime
        return (speed * (config.targetBreakPeriod - dt).inWholeSeconds).coerceIn(
            config.minRadius,
            config.maxRadius
        )
    }

    internal suspend fun checkUserFence(locationEvent: LocationEvent, reason: CheckReason) {
        val accuracy = locationEvent.payload.accuracyOrNull
        // For ignorable reasons, a fix with no accuracy or one worse than cellAccuracyMeters
        // returns here. It then neither moves the fence nor restarts the shrink timer.
        if (reason.isIgnorable()) {
            if (accuracy == null || accuracy > config.cellAccuracyMeters) {
                log.d("Ignore inaccurate location")
                return
            }
        }
        val userFence = geofenceManager.getUserGeofence().first()
        val location = locationEvent.eventLocation()

        // Out-of-order events cannot move the fence back to an older position.
        if (userFence != null && (userFence.location.payloadTime > location.payloadTime)) {
            log.d("Ignore location older than current geofence")
            return
        }
        // NoRecentLocation events come from the shrink timer itself. Reposting them would re-arm
        // the timer from its own output.
        if (reason != CheckReason.NoRecentLocation) {
            postRecentLocation(locationEvent)
        }
        val newRadius = adaptiveRadius(locationEvent.payload)
        // The first matching case wins and is logged as the reason. Once the null case is passed,
        // userFence is smart-cast to non-null for the later cases. shrink applies only while the
        // fence is still larger than minRadius.
        val replant = when {
            userFence == null -> "noUserFence"
            dirtyGeofenceTracker.isDirty().first() -> "dirty"
            reason == CheckReason.GeofenceBreak -> "geofenceBreak"
            reason == CheckReason.NoRecentLocation && userFence.radius > config.minRadius -> "shrink"
            userFence.hasSignificantlyWorseAccuracy(accuracy) -> "accuracy"
            userFence.maybeTooBig(location, newRadius) -> "maybeTooBig"
            else -> null
        }
        if (replant != null) {
            log.i(
                "Planting user geofence", mapOf(
                    "reason" to (replant),
                    "radius" to (newRadius.toString()),
                    "event" to (locationEvent.toString()),
                )
            )
            geofenceManager.plant(userFence(location, newRadius))
        }
    }

    /**
     * The whole attempt is bounded by geofenceUpdateLocationRequestTimeout. The timeout exception
     * reaches the catch in ensureUserGeofence, and the finally still releases the wakelock.
     */
    internal suspend fun doEnsureUserGeofence() = withTimeout(config.geofenceUpdateLocationRequestTimeout) {
        log.d("doEnsureUserGeofence")
        val wakelock = wakelockRequester.newRequest()
        try {
            wakelock.acquire()
            // GPS is requested only when there was no last location or reading it threw. A true
            // result means a last location was passed to checkUserFence, even if that call then
            // ignored it.
            if (!plantUserGeofenceAtLastLocation()) {
                requestGpsUntilUserGeofence()
            }
        } finally {
            wakelock.release()
        }
    }

    /**
     * Try to plant the user geofence at last location if there isn't one or it is dirty. If not request GPS and plant at returned location.
     */
    internal suspend fun ensureUserGeofence() {
        // Failures, including the timeout, are logged here rather than thrown. An uncaught failure
        // would cancel the sibling loops started in run.
        try {
            val userGeofence = geofenceManager.getUserGeofence().first()
            if (userGeofence == null || dirtyGeofenceTracker.isDirty().first()) {
                doEnsureUserGeofence()
            } else {
                log.d("User geofence exists")
            }
        } catch (e: Throwable) {
            log.w("ensureUserGeofence failed", throwable = e)
        }
    }

    internal suspend fun handleEvents() {
        // Handlers run one at a time inside collect, so a slow checkUserFence delays the events
        // queued behind it.
        eventSource.events.locationConflated(config.inputBufferSize).collect { event ->
            when (event) {
                is BootEvent -> onBoot()
                is DataClearedEvent -> onDataClearedEvent(event)
                is GeofenceBreakEvent -> onGeofenceBreak(event)
                is GeofenceErrorEvent -> onGeofenceErrorEvent(event)
                is OldGeofenceErrorEvent -> onOldGeofenceError(event)
                is LocationEvent -> onLocation(event)
            }
        }
    }

    // Plants a parked geofence at the end of each recent trip
    internal suspend fun handleTripEndings() {
        // Newest non-phantom trip, then its parked location, kept only while younger than the
        // planting window.
        tripManager.recentTrips(1)
            .mapNotNull { trips -> trips.firstOrNull { !it.isPhantom() } }
            .mapNotNull { trip -> parkedLocation.extractParkedLocation(trip) }
            .filter { location -> timeProvider.now() - location.time < config.parkedFencePlantingWindow }
            .collect(::onEndTrip)
    }

    /**
     * Despite the name, this returns true when the new fix is better, or when the fence has no
     * accuracy. For example, new accuracy 20, delta 10 and current 50 give 30 < 50, so true. A
     * null new accuracy never triggers a replant.
     */
    internal fun Geofence.hasSignificantlyWorseAccuracy(accuracy: Float?): Boolean {
        // more inaccuracy is larger number
        if (accuracy == null) return false
        val currentAccuracy = location.accuracy ?: return true // old one has no accuracy
        val delta = config.minAccuracyDelta
        return accuracy + delta < currentAccuracy // if new is more accurate than old by more than delta
    }

    /**
     * Plain membership test on the two ignorable reasons.
     */
    internal fun CheckReason.isIgnorable() = this in listOf(CheckReason.Location, CheckReason.NoRecentLocation)

    // True if the fence is bigger than needed and older than the target break period
    internal fun Geofence.maybeTooBig(location: EventLocation, newRadius: Float): Boolean {
        // For example, radius 500, new radius 100 and minRadiusDelta 200 give 400 > 200. The new
        // location must also be more than targetBreakPeriod newer than the fence's location.
        return radius - newRadius > config.minRadiusDelta &&
                (location.payloadTime - this.location.payloadTime).compareTo(config.targetBreakPeriod) > 0
    }

    internal suspend fun onBoot() {
        log.i("onBoot")
        replant()
    }

    internal suspend fun onDataClearedEvent(event: DataClearedEvent) {
        log.i("onDataClearedEvent", mapOf("event" to event.toString()))
        // Data clears of any other package are only logged.
        if (event.packageName == "com.google.android.gms") {
            replant()
        }
    }

    internal suspend fun onEndTrip(location: EventLocation) {
        log.i("onEndTrip", mapOf("location" to location.toString()))
        geofenceManager.plant(parkedFence(location))
    }

    internal suspend fun onGeofenceBreak(event: GeofenceBreakEvent) {
        log.i("onGeofenceBreak", mapOf("event" to event.toString()))
        // Only breaks of the user fence are re-evaluated; breaks of other fence types are only
        // logged. If asLocation returns null, nothing is checked.
        when (event.geofenceId.type) {
            GeofenceType.User -> {
                event.asLocation()?.let {
                    checkUserFence(it, CheckReason.GeofenceBreak)
                }
            }
            else -> {
            }
        }
    }

    internal suspend fun onGeofenceErrorEvent(event: GeofenceErrorEvent) {
        log.w("onGeofenceErrorEvent", mapOf("event" to event.toString()))
        // Only code 1000 leads to a replant; every other code is just logged.
        when (event.errorCode) {
            1000 -> {
                replant()
            }
        }
    }

    internal suspend fun onLocation(event: LocationEvent) {
        checkUserFence(event, CheckReason.Location)
    }

    internal suspend fun onOldGeofenceError(event: OldGeofenceErrorEvent) {
        log.i("onOldGeofenceError", mapOf("event" to event.toString()))
        // Plants the same fence again, changing only its id's plantTime to the event time.
        geofenceManager.plant(event.currentGeofence.copy(id = event.currentGeofence.id.copy(plantTime = event.time)))
    }

    /**
     * Parked fences fire on entry, have no initial trigger and use the fixed parkedFenceRadius.
     * The id's plantTime comes from the trip-end location's time.
     */
    internal fun parkedFence(location: EventLocation): Geofence {
        return Geofence(
            id = GeofenceId(type = GeofenceType.Parked, plantTime = location.time),
            transition = GeofenceTransition.Enter,
            initialTrigger = null,
            radius = config.parkedFenceRadius,
            location = location
        )
    }

    internal suspend fun plantUserGeofenceAtLastLocation(): Boolean {
        log.d("plantUserGeofenceAtLastLocation")
        return try {
            // A null last location gives false, which sends the caller on to GPS.
            lastLocation.getLastLocation()?.let {
                log.i("Planting user geofence at last location")
                checkUserFence(it, CheckReason.LastLocation)
                true
            } ?: false
        } catch (e: Throwable) {
            log.e("Failed to plant user geofence at last location", emptyMap(), e)
            false
        }
    }

    internal fun postRecentLocation(event: LocationEvent) {
        // A failed send is reported through statsdIfFailed rather than thrown.
        recentLocation.trySend(event).statsdIfFailed(log, "postRecentLocation")
    }

    internal suspend fun replant() {
        // The parked fence is replanted only when parked fences are enabled. The user fence is
        // always replanted.
        if (config.parkedFenceEnabled) {
            geofenceManager.replant(GeofenceType.Parked)
        }
        geofenceManager.replant(GeofenceType.User)
    }

    /**
     * Request GPS until we get back a new user geofence
     */
    internal suspend fun requestGpsUntilUserGeofence() {
        log.d("requestGpsUntilUserGeofence")
        val request = gpsRequester.newRequest()
        try {
            // Nothing is planted here. The method starts GPS, then suspends until the tracker
            // reports clean and a user fence exists. The finally stops GPS even if the enclosing
            // timeout cancels the wait.
            request.start(minInterval = config.gpsRequestInterval, quickStart = true)
            // wait until the geofences are no longer dirty
            dirtyGeofenceTracker.isDirty().first { !it }
            val geofence = geofenceManager.getUserGeofence().first { it != null }
            log.d("Got user geofence", mapOf("geofence" to geofence.toString()))
        } finally {
            request.stop()
        }
    }

    internal suspend fun runParkedFenceUpdates() {
        if (config.parkedFenceEnabled) {
            handleTripEndings()
        } else {
            // With parked fences disabled, any existing parked fences are cleared once and no trip
            // updates are collected.
            geofenceManager.clear(GeofenceType.Parked)
        }
    }

    /**
     * Reduce size of the user geofence if no location is received
     * before the timer. Timer restarted whenever another location comes in.
     */
    internal suspend fun shrinkUserIfNoLocation() {
        // collectLatest cancels the pending delay whenever a newer event arrives, so
        // checkUserFence runs only after a full targetBreakPeriod with no new location. It then
        // checks a copy of the last event built with the current time.
        recentLocation.consumeAsFlow().collectLatest { locationEvent ->
            delay(config.targetBreakPeriod)
            log.d("shrinkUserIfNoLocation", mapOf("event" to locationEvent.toString()))
            checkUserFence(
                locationEvent.copy(timeProvider.now()),
                CheckReason.NoRecentLocation
            )
        }
    }

    /**
     * User fences fire on exit and also carry an initial Exit trigger. Their plantTime comes from
     * the location's time.
     */
    internal fun userFence(location: EventLocation, radius: Float): Geofence = Geofence(
        id = GeofenceId(type = GeofenceType.User, plantTime = location.time),
        transition = GeofenceTransition.Exit,
        initialTrigger = GeofenceTransition.Exit,
        radius = radius,
        location = location
    )

    /**
     * coroutineScope returns only when all four children have finished. An uncaught failure in any
     * child cancels the others.
     */
    override suspend fun run() {
        coroutineScope {
            launch {
                runParkedFenceUpdates()
            }
            launch {
                handleEvents()
            }
            launch {
                ensureUserGeofence()
            }
            launch {
                shrinkUserIfNoLocation()
            }
        }
    }
}
