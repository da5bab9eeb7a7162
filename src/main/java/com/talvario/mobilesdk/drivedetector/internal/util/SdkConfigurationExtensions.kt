/*
 * Turns the SDK's loose settings map into the typed configs that states, monitors, requesters and
 * filters take, one reader per config. Each config has a getX() extension function that does the
 * lookups and, in most cases, an extension property whose getter only calls that function and is
 * renamed on the JVM so the two do not clash. Six private helpers pair a lenient reader with a
 * fallback, and they are the only code here that indexes the map. A few readers return a bare
 * value rather than a config, with fixed fallbacks written inline.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatRequester
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilter
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceUpdater
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks.ManualGeofenceBreaks
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstState
import com.talvario.mobilesdk.drivedetector.internal.trip.ParkedLocation
import com.talvario.mobilesdk.drivedetector.internal.trip.TripUpdater
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientBoolean
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientDuration
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientFloat
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientInt
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientLong
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/*
 * Typed configs from the loose key/value map of SDK settings (Kotlin form of
 * SdkConfigurationExtensionsKt.java, which cannot build Kotlin configs that hold a Duration).
 * Every field looks up its udd.* key with the matching lenient reader; an absent or unreadable
 * value falls back to the field's value in the owning config's DEFAULT. The map is only read, and
 * it is read again on every call. No ranges or relations between fields are checked.
 */

private fun Map<String, Any>.bool(key: String, default: Boolean) = lenientBoolean(this[key]) ?: default

/**
 * An absent key hands null to lenientDuration. Whenever the reader yields null, the caller's
 * default comes back; any Duration it does return is used as is, whether zero or negative.
 */
private fun Map<String, Any>.duration(key: String, default: Duration) = lenientDuration(this[key]) ?: default

/**
 * Any Int the reader returns is passed through unbounded. For example, if it returns -1 for a
 * count or threshold, the config gets -1, not the default.
 */
private fun Map<String, Any>.int(key: String, default: Int) = lenientInt(this[key]) ?: default

/**
 * Serves meters, speeds in m/s, degrees and weights alike. The helper knows no unit, so the key
 * name and the config field are the only guide to what a stored number means.
 */
private fun Map<String, Any>.float(key: String, default: Float) = lenientFloat(this[key]) ?: default

/**
 * Only udd.manualGeofenceBreaks.numConsistentLocations reads through this helper.
 */
private fun Map<String, Any>.long(key: String, default: Long) = lenientLong(this[key]) ?: default

/**
 * Only udd.uat.transitions reads through this helper, and the string is passed on without being
 * parsed or checked here.
 */
private fun Map<String, Any>.string(key: String, default: String) = lenientString(this[key]) ?: default

/**
 * There is no DEFAULT config to defer to: absent means false.
 */
internal fun Map<String, Any>.getBypassBatteryCheck(): Boolean = bool("udd.bypassBatteryCheck", false)

/**
 * Off unless the boolean reader returns true for the key, so an absent or unreadable value leaves
 * stats disabled.
 */
internal fun Map<String, Any>.getEventQueueStatsEnabled(): Boolean = bool("udd.eventQueueStatsEnabled", false)

/**
 * Falls back to Duration.ZERO rather than to a config DEFAULT, so a missing key and an explicitly
 * stored zero look the same to the caller.
 */
internal fun Map<String, Any>.getEventQueueStatsLoggingInterval(): Duration = duration("udd.eventQueueStatsLoggingInterval", Duration.ZERO)

/**
 * Read independently of the logging interval with the same zero fallback, so setting only one of
 * the two keys leaves the other at zero.
 */
internal fun Map<String, Any>.getEventQueueStatsSlowSubscriberThreshold(): Duration =
    duration("udd.eventQueueStatsSlowSubscriberThreshold", Duration.ZERO)

/**
 * The 10 second fallback is a literal on this line rather than a DEFAULT field, so changing it
 * means editing here.
 */
internal fun Map<String, Any>.getRestartDelay(): Duration = duration("udd.restartDelay", 10.seconds)

/**
 * Property only, with no getSensorBufferDuration function beside it, so its getter keeps its
 * default JVM name without a clash. The fallback is 10 seconds.
 */
internal val Map<String, Any>.sensorBufferDuration: Duration
    get() = duration("udd.sensorBufferDuration", 10.seconds)

internal val Map<String, Any>.stateChangeOverlap: Duration
    get() = duration("udd.stateChangeOverlap", 500.milliseconds)

/**
 * For example, if the float reader returns 25f for udd.locationThresholds.highAccuracyMeters,
 * highAccuracyM becomes 25f. Otherwise it takes the DEFAULT's 50f.
 */
internal val Map<String, Any>.locationThresholds: LocationThresholds
    /**
     * Without the rename, this getter would compile to a static getLocationThresholds(Map), the
     * same JVM signature as the function below, and the two would clash.
     */
    @JvmName("locationThresholds") get() = getLocationThresholds()

/**
 * The key ends in highAccuracyMeters while the field is highAccuracyM, so a search for the field
 * name does not find the key.
 */
internal fun Map<String, Any>.getLocationThresholds(): LocationThresholds =
    LocationThresholds(float("udd.locationThresholds.highAccuracyMeters", LocationThresholds.DEFAULT.highAccuracyM))

/**
 * The driving state and the two monitors it runs are configured under udd.states.driving; the
 * monitors fall back to their own DEFAULTs.
 */
internal val Map<String, Any>.drivingStateConfig: DrivingState.Config
    /**
     * Renamed so the getter does not compile to getDrivingStateConfig(Map), which the function
     * below already occupies on the JVM.
     */
    @JvmName("drivingStateConfig") get() = getDrivingStateConfig()

/**
 * Builds the state config and both nested monitor configs in one pass, so a single call yields a
 * complete DrivingState.Config with no later merging.
 */
internal fun Map<String, Any>.getDrivingStateConfig(): DrivingState.Config {
    // Fallbacks for the state's own top-level fields only.
    val default = DrivingState.Config.DEFAULT
    // Fallbacks come from the monitors' own DEFAULTs, field by field, and not from any nested
    // configs that DrivingState.Config.DEFAULT itself may hold.
    val endDefault = DriveEndActivityMonitor.Config.DEFAULT
    val stationaryDefault = StationaryMonitor.Config.DEFAULT
    // Every key below, nested monitors included, starts with this prefix. Monitor keys add
    // .monitors.<name>., as in udd.states.driving.monitors.stationary.enabled.
    val prefix = "udd.states.driving"
    // vehicleSpeedMps is read twice, from two keys: udd.states.driving.vehicleSpeedMps for the
    // state and udd.states.driving.monitors.driveEndActivity.vehicleSpeedMps for the end monitor.
    // Setting one leaves the other at its default. The stationary monitor's maxSpeed comes from a
    // key ending in maxSpeedMps, and driveEndActivity.minDistance is read with the duration
    // reader.
    return DrivingState.Config(
        timeoutWithActiveConnection = duration("$prefix.timeoutWithActiveConnection", default.timeoutWithActiveConnection),
        timeoutWithoutActiveConnection = duration("$prefix.timeoutWithoutActiveConnection", default.timeoutWithoutActiveConnection),
        uaRequestInterval = duration("$prefix.uaRequestInterval", default.uaRequestInterval),
        stepCountRequestEnabled = bool("$prefix.stepCountRequestEnabled", default.stepCountRequestEnabled),
        stepCountRequestInterval = duration("$prefix.stepCountRequestInterval", default.stepCountRequestInterval),
        stepDetectRequestEnabled = bool("$prefix.stepDetectRequestEnabled", default.stepDetectRequestEnabled),
        gpsRequestInterval = duration("$prefix.gpsRequestInterval", default.gpsRequestInterval),
        gpsRequestActive = bool("$prefix.gpsRequestActive", default.gpsRequestActive),
        stationaryMonitorConfig = StationaryMonitor.Config(
            enabled = bool("$prefix.monitors.stationary.enabled", stationaryDefault.enabled),
            monitorWindow = duration("$prefix.monitors.stationary.monitorWindow", stationaryDefault.monitorWindow),
            minDuration = duration("$prefix.monitors.stationary.minDuration", stationaryDefault.minDuration),
            maxDistance = float("$prefix.monitors.stationary.maxDistance", stationaryDefault.maxDistance),
            maxSpeed = float("$prefix.monitors.stationary.maxSpeedMps", stationaryDefault.maxSpeed),
        ),
        driveEndMonitorConfig = DriveEndActivityMonitor.Config(
            enabled = bool("$prefix.monitors.driveEndActivity.enabled", endDefault.enabled),
            duration = duration("$prefix.monitors.driveEndActivity.duration", endDefault.duration),
            minDistance = duration("$prefix.monitors.driveEndActivity.minDistance", endDefault.minDistance),
            bias = int("$prefix.monitors.driveEndActivity.bias", endDefault.bias),
            ambiguousThreshold = int("$prefix.monitors.driveEndActivity.ambiguousThreshold", endDefault.ambiguousThreshold),
            notDrivingThreshold = int("$prefix.monitors.driveEndActivity.notDrivingThreshold", endDefault.notDrivingThreshold),
            wStillU = float("$prefix.monitors.driveEndActivity.wStillU", endDefault.wStillU),
            zStill = int("$prefix.monitors.driveEndActivity.zStill", endDefault.zStill),
            wStillD = float("$prefix.monitors.driveEndActivity.wStillD", endDefault.wStillD),
            wOnFoot = float("$prefix.monitors.driveEndActivity.wOnFoot", endDefault.wOnFoot),
            wOnBicycle = float("$prefix.monitors.driveEndActivity.wOnBicycle", endDefault.wOnBicycle),
            wTilting = float("$prefix.monitors.driveEndActivity.wTilting", endDefault.wTilting),
            wUnknown = float("$prefix.monitors.driveEndActivity.wUnknown", endDefault.wUnknown),
            vehicleSpeedMps = float("$prefix.monitors.driveEndActivity.vehicleSpeedMps", endDefault.vehicleSpeedMps),
        ),
        vehicleSpeedMps = float("$prefix.vehicleSpeedMps", default.vehicleSpeedMps),
        minDrivingConfidence = int("$prefix.minDrivingConfidence", default.minDrivingConfidence),
    )
}

/**
 * The sub-monitor flags fall back to the configs nested in the aggregate's DEFAULT.
 */
internal val Map<String, Any>.globalAggregateCarConnectionMonitorConfig: AggregateCarConnectionMonitor.Config
    /**
     * Renamed because the getter's default JVM name would be the same static
     * getGlobalAggregateCarConnectionMonitorConfig(Map) as the extension function below.
     */
    @JvmName("globalAggregateCarConnectionMonitorConfig") get() = getGlobalAggregateCarConnectionMonitorConfig()

/**
 * Plain-parameter form that just calls the extension. It needs its own JVM name because, as a
 * top-level function taking one Map, it would otherwise compile to exactly the same static
 * signature as that extension. Its return type is inferred as
 * AggregateCarConnectionMonitor.Config.
 */
@JvmName("aggregateCarConnectionMonitorConfigOf")
internal fun getGlobalAggregateCarConnectionMonitorConfig(map: Map<String, Any>) = map.getGlobalAggregateCarConnectionMonitorConfig()

/**
 * Each sub-monitor config is given only its enabled flag, positionally. For example, with only
 * udd.monitors.aggregateCarConnection.monitors.bluetooth.enabled set, the aggregate flag and the
 * other two sub-flags all come from DEFAULT and its nested configs.
 */
internal fun Map<String, Any>.getGlobalAggregateCarConnectionMonitorConfig(): AggregateCarConnectionMonitor.Config {
    // Both the top-level flag and the three sub-flags fall back through this one DEFAULT, the
    // sub-flags through its nested configs.
    val default = AggregateCarConnectionMonitor.Config.DEFAULT
    // Sub-monitor keys nest as prefix.monitors.<name>.enabled, where the names are carConnection,
    // uiMode and bluetooth.
    val prefix = "udd.monitors.aggregateCarConnection"
    return AggregateCarConnectionMonitor.Config(
        enabled = bool("$prefix.enabled", default.enabled),
        carConnectionMonitorConfig = CarConnectionMonitor.Config(bool("$prefix.monitors.carConnection.enabled", default.carConnectionMonitorConfig.enabled)),
        uiModeMonitorConfig = UiModeMonitor.Config(bool("$prefix.monitors.uiMode.enabled", default.uiModeMonitorConfig.enabled)),
        bluetoothMonitorConfig = BluetoothMonitor.Config(bool("$prefix.monitors.bluetooth.enabled", default.bluetoothMonitorConfig.enabled)),
    )
}

internal val Map<String, Any>.flyingStateConfig: FlyingState.Config
    /**
     * Avoids a JVM clash with getFlyingStateConfig(Map) below. Java callers call the property as a
     * static flyingStateConfig(map).
     */
    @JvmName("flyingStateConfig") get() = getFlyingStateConfig()

/**
 * All three fields live under udd.states.flying, and each falls back to the matching field of
 * FlyingState.Config.DEFAULT. For example, a map holding only a readable timeout keeps the DEFAULT
 * passive-GPS flag and GPS interval.
 */
internal fun Map<String, Any>.getFlyingStateConfig(): FlyingState.Config =
    FlyingState.Config(
        passiveGpsRequestEnabled = bool("udd.states.flying.passiveGpsRequestEnabled", FlyingState.Config.DEFAULT.passiveGpsRequestEnabled),
        gpsRequestInterval = duration("udd.states.flying.gpsRequestInterval", FlyingState.Config.DEFAULT.gpsRequestInterval),
        timeout = duration("udd.states.flying.timeout", FlyingState.Config.DEFAULT.timeout),
    )

internal val Map<String, Any>.gpsBurstStateConfig: GpsBurstState.Config
    /**
     * Renamed so the getter does not take the static getGpsBurstStateConfig(Map) signature of the
     * function below.
     */
    @JvmName("gpsBurstStateConfig") get() = getGpsBurstStateConfig()

/**
 * The two enable flags and their durations, timeoutWithoutAnyLocation and timeoutWithoutAnySpeed,
 * are separate keys. Storing only a duration does not turn its flag on; the flag still comes from
 * DEFAULT.
 */
internal fun Map<String, Any>.getGpsBurstStateConfig(): GpsBurstState.Config =
    GpsBurstState.Config(
        timeoutWithActiveConnection = duration("udd.states.gpsBurst.timeoutWithActiveConnection", GpsBurstState.Config.DEFAULT.timeoutWithActiveConnection),
        timeoutWithoutActiveConnection = duration("udd.states.gpsBurst.timeoutWithoutActiveConnection", GpsBurstState.Config.DEFAULT.timeoutWithoutActiveConnection),
        uaRequestInterval = duration("udd.states.gpsBurst.uaRequestInterval", GpsBurstState.Config.DEFAULT.uaRequestInterval),
        stepCountRequestEnabled = bool("udd.states.gpsBurst.stepCountRequestEnabled", GpsBurstState.Config.DEFAULT.stepCountRequestEnabled),
        stepCountRequestInterval = duration("udd.states.gpsBurst.stepCountRequestInterval", GpsBurstState.Config.DEFAULT.stepCountRequestInterval),
        stepDetectRequestEnabled = bool("udd.states.gpsBurst.stepDetectRequestEnabled", GpsBurstState.Config.DEFAULT.stepDetectRequestEnabled),
        gpsRequestInterval = duration("udd.states.gpsBurst.gpsRequestInterval", GpsBurstState.Config.DEFAULT.gpsRequestInterval),
        activityLockout = duration("udd.states.gpsBurst.activityLockout", GpsBurstState.Config.DEFAULT.activityLockout),
        timeoutWithoutAnyLocationEnabled = bool("udd.states.gpsBurst.timeoutWithoutAnyLocationEnabled", GpsBurstState.Config.DEFAULT.timeoutWithoutAnyLocationEnabled),
        timeoutWithoutAnyLocation = duration("udd.states.gpsBurst.timeoutWithoutAnyLocation", GpsBurstState.Config.DEFAULT.timeoutWithoutAnyLocation),
        timeoutWithoutAnySpeedEnabled = bool("udd.states.gpsBurst.timeoutWithoutAnySpeedEnabled", GpsBurstState.Config.DEFAULT.timeoutWithoutAnySpeedEnabled),
        timeoutWithoutAnySpeed = duration("udd.states.gpsBurst.timeoutWithoutAnySpeed", GpsBurstState.Config.DEFAULT.timeoutWithoutAnySpeed),
    )

internal val Map<String, Any>.gpsRequesterConfig: GpsRequester.Config
    /**
     * Renamed so the getter does not compile to getGpsRequesterConfig(Map), the function's JVM
     * signature.
     */
    @JvmName("gpsRequesterConfig") get() = getGpsRequesterConfig()

/**
 * Keys sit under udd.gps rather than under a state prefix, so these two values are the same
 * whichever state reads them.
 */
internal fun Map<String, Any>.getGpsRequesterConfig(): GpsRequester.Config =
    GpsRequester.Config(
        fusedLocationProviderEnabled = bool("udd.gps.fusedLocationProviderEnabled", GpsRequester.Config.DEFAULT.fusedLocationProviderEnabled),
        stopDelay = duration("udd.gps.stopDelay", GpsRequester.Config.DEFAULT.stopDelay),
    )

internal val Map<String, Any>.healthCheckConfig: HealthCheck.Config
    /**
     * Renamed to keep the getter off getHealthCheckConfig(Map), which the function below already
     * uses.
     */
    @JvmName("healthCheckConfig") get() = getHealthCheckConfig()

/**
 * A single flag. An absent or unreadable udd.healthCheck.eventQueueOverflowEnabled leaves the
 * DEFAULT's setting.
 */
internal fun Map<String, Any>.getHealthCheckConfig(): HealthCheck.Config =
    HealthCheck.Config(
        eventQueueOverflowEnabled = bool("udd.healthCheck.eventQueueOverflowEnabled", HealthCheck.Config.DEFAULT.eventQueueOverflowEnabled),
    )

internal val Map<String, Any>.idleStateConfig: IdleState.Config
    /**
     * Renamed so the getter and getIdleStateConfig(Map) below do not share one JVM signature.
     */
    @JvmName("idleStateConfig") get() = getIdleStateConfig()

/**
 * Key suffixes under udd.states.idle match the field names one for one. Each geofence check has an
 * Enabled key and a window, confidence or distance key read on its own. For example, storing only
 * geofenceRecentDrivingWindow changes the window while the check's flag stays at DEFAULT.
 */
internal fun Map<String, Any>.getIdleStateConfig(): IdleState.Config =
    IdleState.Config(
        uaRequestEnabled = bool("udd.states.idle.uaRequestEnabled", IdleState.Config.DEFAULT.uaRequestEnabled),
        uaRequestInterval = duration("udd.states.idle.uaRequestInterval", IdleState.Config.DEFAULT.uaRequestInterval),
        uaRequestActive = bool("udd.states.idle.uaRequestActive", IdleState.Config.DEFAULT.uaRequestActive),
        stepCountRequestEnabled = bool("udd.states.idle.stepCountRequestEnabled", IdleState.Config.DEFAULT.stepCountRequestEnabled),
        stepCountRequestInterval = duration("udd.states.idle.stepCountRequestInterval", IdleState.Config.DEFAULT.stepCountRequestInterval),
        stepDetectRequestEnabled = bool("udd.states.idle.stepDetectRequestEnabled", IdleState.Config.DEFAULT.stepDetectRequestEnabled),
        passiveGpsRequestEnabled = bool("udd.states.idle.passiveGpsRequestEnabled", IdleState.Config.DEFAULT.passiveGpsRequestEnabled),
        gpsRequestInterval = duration("udd.states.idle.gpsRequestInterval", IdleState.Config.DEFAULT.gpsRequestInterval),
        geofenceOnFootSuppressionEnabled = bool("udd.states.idle.geofenceOnFootSuppressionEnabled", IdleState.Config.DEFAULT.geofenceOnFootSuppressionEnabled),
        geofenceOnFootSuppressionWindow = duration("udd.states.idle.geofenceOnFootSuppressionWindow", IdleState.Config.DEFAULT.geofenceOnFootSuppressionWindow),
        geofenceStepCountSuppressionEnabled = bool("udd.states.idle.geofenceStepCountSuppressionEnabled", IdleState.Config.DEFAULT.geofenceStepCountSuppressionEnabled),
        geofenceStepCountSuppressionWindow = duration("udd.states.idle.geofenceStepCountSuppressionWindow", IdleState.Config.DEFAULT.geofenceStepCountSuppressionWindow),
        geofenceStepDetectSuppressionEnabled = bool("udd.states.idle.geofenceStepDetectSuppressionEnabled", IdleState.Config.DEFAULT.geofenceStepDetectSuppressionEnabled),
        geofenceStepDetectSuppressionWindow = duration("udd.states.idle.geofenceStepDetectSuppressionWindow", IdleState.Config.DEFAULT.geofenceStepDetectSuppressionWindow),
        geofenceRecentDrivingCheckEnabled = bool("udd.states.idle.geofenceRecentDrivingCheckEnabled", IdleState.Config.DEFAULT.geofenceRecentDrivingCheckEnabled),
        geofenceRecentDrivingWindow = duration("udd.states.idle.geofenceRecentDrivingWindow", IdleState.Config.DEFAULT.geofenceRecentDrivingWindow),
        geofenceRecentDrivingConfidence = int("udd.states.idle.geofenceRecentDrivingConfidence", IdleState.Config.DEFAULT.geofenceRecentDrivingConfidence),
        geofenceLongDistanceCheckEnabled = bool("udd.states.idle.geofenceLongDistanceCheckEnabled", IdleState.Config.DEFAULT.geofenceLongDistanceCheckEnabled),
        geofenceLongDistance = float("udd.states.idle.geofenceLongDistance", IdleState.Config.DEFAULT.geofenceLongDistance),
        minDrivingConfidence = int("udd.states.idle.minDrivingConfidence", IdleState.Config.DEFAULT.minDrivingConfidence),
    )

internal val Map<String, Any>.manualGeofenceBreaksConfig: ManualGeofenceBreaks.Config
    /**
     * Renamed so the getter does not duplicate the static getManualGeofenceBreaksConfig(Map)
     * below.
     */
    @JvmName("manualGeofenceBreaksConfig") get() = getManualGeofenceBreaksConfig()

/**
 * numConsistentLocations is the config field read with the long helper, so it arrives as a Long
 * from lenientLong, or as DEFAULT's Long.
 */
internal fun Map<String, Any>.getManualGeofenceBreaksConfig(): ManualGeofenceBreaks.Config =
    ManualGeofenceBreaks.Config(
        enabled = bool("udd.manualGeofenceBreaks.enabled", ManualGeofenceBreaks.Config.DEFAULT.enabled),
        numConsistentLocations = long("udd.manualGeofenceBreaks.numConsistentLocations", ManualGeofenceBreaks.Config.DEFAULT.numConsistentLocations),
    )

internal val Map<String, Any>.parkedLocationConfig: ParkedLocation.Config
    /**
     * Renamed to avoid sharing the JVM signature getParkedLocationConfig(Map) with the function
     * below.
     */
    @JvmName("parkedLocationConfig") get() = getParkedLocationConfig()

/**
 * One float speed plus two independent flags, each with its own udd.parkedLocation key and DEFAULT
 * fallback. For example, setting useCarConnectionLoss alone leaves useVehicleSpeedLoss and
 * walkingSpeedMps at DEFAULT.
 */
internal fun Map<String, Any>.getParkedLocationConfig(): ParkedLocation.Config =
    ParkedLocation.Config(
        walkingSpeedMps = float("udd.parkedLocation.walkingSpeedMps", ParkedLocation.Config.DEFAULT.walkingSpeedMps),
        useCarConnectionLoss = bool("udd.parkedLocation.useCarConnectionLoss", ParkedLocation.Config.DEFAULT.useCarConnectionLoss),
        useVehicleSpeedLoss = bool("udd.parkedLocation.useVehicleSpeedLoss", ParkedLocation.Config.DEFAULT.useVehicleSpeedLoss),
    )

internal val Map<String, Any>.staleUatConfig: StaleUatFilter.Config
    /**
     * Renamed because a getter named getStaleUatConfig(Map) would collide with the function below.
     */
    @JvmName("staleUatConfig") get() = getStaleUatConfig()

/**
 * The enabled flag and the threshold duration are separate keys. Storing only a threshold keeps
 * the DEFAULT flag.
 */
internal fun Map<String, Any>.getStaleUatConfig(): StaleUatFilter.Config =
    StaleUatFilter.Config(
        enabled = bool("udd.staleUatFilter.enabled", StaleUatFilter.Config.DEFAULT.enabled),
        threshold = duration("udd.staleUatFilter.threshold", StaleUatFilter.Config.DEFAULT.threshold),
    )

internal val Map<String, Any>.stepCountRequesterConfig: StepCountRequester.Config
    /**
     * Renamed so the getter does not take the function's getStepCountRequesterConfig(Map)
     * signature.
     */
    @JvmName("stepCountRequesterConfig") get() = getStepCountRequesterConfig()

/**
 * Reads keys under udd.stepCount. These are distinct from the udd.monitors.stepCount keys read by
 * getGlobalStepCountMonitorConfig, so setting one enabled flag does not touch the other.
 */
internal fun Map<String, Any>.getStepCountRequesterConfig(): StepCountRequester.Config =
    StepCountRequester.Config(
        enabled = bool("udd.stepCount.enabled", StepCountRequester.Config.DEFAULT.enabled),
        samplingWindow = duration("udd.stepCount.samplingWindow", StepCountRequester.Config.DEFAULT.samplingWindow),
        stopDelay = duration("udd.stepCount.stopDelay", StepCountRequester.Config.DEFAULT.stopDelay),
    )

internal val Map<String, Any>.stepDetectRequesterConfig: StepDetectRequester.Config
    /**
     * Renamed to stay clear of getStepDetectRequesterConfig(Map) on the JVM.
     */
    @JvmName("stepDetectRequesterConfig") get() = getStepDetectRequesterConfig()

/**
 * Reads keys under udd.stepDetect, separate from the udd.monitors.stepDetect keys of the
 * step-detect monitor config below.
 */
internal fun Map<String, Any>.getStepDetectRequesterConfig(): StepDetectRequester.Config =
    StepDetectRequester.Config(
        enabled = bool("udd.stepDetect.enabled", StepDetectRequester.Config.DEFAULT.enabled),
        stopDelay = duration("udd.stepDetect.stopDelay", StepDetectRequester.Config.DEFAULT.stopDelay),
    )

internal val Map<String, Any>.suspendedStateConfig: SuspendedState.Config
    /**
     * Renamed so the getter does not clash with the static getSuspendedStateConfig(Map).
     */
    @JvmName("suspendedStateConfig") get() = getSuspendedStateConfig()

/**
 * The ua and passive GPS fields under udd.states.suspended each fall back to
 * SuspendedState.Config.DEFAULT independently.
 */
internal fun Map<String, Any>.getSuspendedStateConfig(): SuspendedState.Config =
    SuspendedState.Config(
        uaRequestEnabled = bool("udd.states.suspended.uaRequestEnabled", SuspendedState.Config.DEFAULT.uaRequestEnabled),
        uaRequestInterval = duration("udd.states.suspended.uaRequestInterval", SuspendedState.Config.DEFAULT.uaRequestInterval),
        uaRequestActive = bool("udd.states.suspended.uaRequestActive", SuspendedState.Config.DEFAULT.uaRequestActive),
        passiveGpsRequestEnabled = bool("udd.states.suspended.passiveGpsRequestEnabled", SuspendedState.Config.DEFAULT.passiveGpsRequestEnabled),
        gpsRequestInterval = duration("udd.states.suspended.gpsRequestInterval", SuspendedState.Config.DEFAULT.gpsRequestInterval),
    )

internal val Map<String, Any>.tripConfig: TripUpdater.Config
    /**
     * Renamed so the getter and getTripConfig(Map) below have distinct JVM names.
     */
    @JvmName("tripConfig") get() = getTripConfig()

/**
 * With udd.trip.freshLocationInterval absent or unreadable, the interval is DEFAULT's 2 minutes.
 * If the reader returns 30 seconds, the config holds 30 seconds.
 */
internal fun Map<String, Any>.getTripConfig(): TripUpdater.Config =
    TripUpdater.Config(
        freshLocationInterval = duration("udd.trip.freshLocationInterval", TripUpdater.Config.DEFAULT.freshLocationInterval),
    )

internal val Map<String, Any>.uaBurstStateConfig: UaBurstState.Config
    /**
     * Renamed so the getter does not compile to getUaBurstStateConfig(Map) alongside the function.
     */
    @JvmName("uaBurstStateConfig") get() = getUaBurstStateConfig()

/**
 * Every key sits under udd.states.uaBurst. The consume flags, noActivityCheck and
 * timeoutExitsToIdle are plain booleans read one by one, so any mix of them can be set and the
 * rest keep DEFAULT.
 */
internal fun Map<String, Any>.getUaBurstStateConfig(): UaBurstState.Config =
    UaBurstState.Config(
        enabled = bool("udd.states.uaBurst.enabled", UaBurstState.Config.DEFAULT.enabled),
        timeout = duration("udd.states.uaBurst.timeout", UaBurstState.Config.DEFAULT.timeout),
        minDrivingConfidence = int("udd.states.uaBurst.minDrivingConfidence", UaBurstState.Config.DEFAULT.minDrivingConfidence),
        uaRequestInterval = duration("udd.states.uaBurst.uaRequestInterval", UaBurstState.Config.DEFAULT.uaRequestInterval),
        stepCountRequestEnabled = bool("udd.states.uaBurst.stepCountRequestEnabled", UaBurstState.Config.DEFAULT.stepCountRequestEnabled),
        stepCountRequestInterval = duration("udd.states.uaBurst.stepCountRequestInterval", UaBurstState.Config.DEFAULT.stepCountRequestInterval),
        stepDetectRequestEnabled = bool("udd.states.uaBurst.stepDetectRequestEnabled", UaBurstState.Config.DEFAULT.stepDetectRequestEnabled),
        consumeOnFoot = bool("udd.states.uaBurst.consumeOnFoot", UaBurstState.Config.DEFAULT.consumeOnFoot),
        consumeStepCount = bool("udd.states.uaBurst.consumeStepCount", UaBurstState.Config.DEFAULT.consumeStepCount),
        consumeStepDetect = bool("udd.states.uaBurst.consumeStepDetect", UaBurstState.Config.DEFAULT.consumeStepDetect),
        noActivityCheck = bool("udd.states.uaBurst.noActivityCheck", UaBurstState.Config.DEFAULT.noActivityCheck),
        timeoutExitsToIdle = bool("udd.states.uaBurst.timeoutExitsToIdle", UaBurstState.Config.DEFAULT.timeoutExitsToIdle),
        passiveGpsRequestEnabled = bool("udd.states.uaBurst.passiveGpsRequestEnabled", UaBurstState.Config.DEFAULT.passiveGpsRequestEnabled),
        gpsRequestInterval = duration("udd.states.uaBurst.gpsRequestInterval", UaBurstState.Config.DEFAULT.gpsRequestInterval),
    )

internal val Map<String, Any>.uaRequesterConfig: UaRequester.Config
    /**
     * Renamed so the getter and getUaRequesterConfig(Map) do not clash.
     */
    @JvmName("uaRequesterConfig") get() = getUaRequesterConfig()

/**
 * Only stopDelay is configurable here, under udd.ua.
 */
internal fun Map<String, Any>.getUaRequesterConfig(): UaRequester.Config =
    UaRequester.Config(
        stopDelay = duration("udd.ua.stopDelay", UaRequester.Config.DEFAULT.stopDelay),
    )

internal val Map<String, Any>.uatRequesterConfig: UatRequester.Config
    /**
     * Renamed to keep the getter from compiling to getUatRequesterConfig(Map).
     */
    @JvmName("uatRequesterConfig") get() = getUatRequesterConfig()

/**
 * The transitions field goes through the string helper. A readable string replaces DEFAULT's value
 * whole rather than being merged with it.
 */
internal fun Map<String, Any>.getUatRequesterConfig(): UatRequester.Config =
    UatRequester.Config(
        transitions = string("udd.uat.transitions", UatRequester.Config.DEFAULT.transitions),
    )

internal val Map<String, Any>.wakelockConfig: WakelockRequester.Config
    /**
     * Renamed so the getter does not take the static getWakelockConfig(Map) signature.
     */
    @JvmName("wakelockConfig") get() = getWakelockConfig()

/**
 * The three durations under udd.wakelock fall back independently. For example, storing only
 * wakelockExpiry keeps DEFAULT's stop delay and renew period.
 */
internal fun Map<String, Any>.getWakelockConfig(): WakelockRequester.Config =
    WakelockRequester.Config(
        stopDelay = duration("udd.wakelock.stopDelay", WakelockRequester.Config.DEFAULT.stopDelay),
        wakelockExpiry = duration("udd.wakelock.wakelockExpiry", WakelockRequester.Config.DEFAULT.wakelockExpiry),
        wakelockRenewPeriod = duration("udd.wakelock.wakelockRenewPeriod", WakelockRequester.Config.DEFAULT.wakelockRenewPeriod),
    )

internal val Map<String, Any>.dirtyGeofenceTrackerConfig: DirtyGeofenceTracker.Config
    /**
     * Renamed so the getter avoids the JVM signature getDirtyGeofenceTrackerConfig(Map).
     */
    @JvmName("dirtyGeofenceTrackerConfig") get() = getDirtyGeofenceTrackerConfig()

/**
 * The config has a single field, timelyEnablePeriod, under udd.dirtyGeofenceTracker.
 */
internal fun Map<String, Any>.getDirtyGeofenceTrackerConfig(): DirtyGeofenceTracker.Config =
    DirtyGeofenceTracker.Config(
        timelyEnablePeriod = duration("udd.dirtyGeofenceTracker.timelyEnablePeriod", DirtyGeofenceTracker.Config.DEFAULT.timelyEnablePeriod),
    )

internal val Map<String, Any>.geofenceConfig: GeofenceUpdater.Config
    /**
     * Renamed so the getter does not clash with getGeofenceConfig(Map) below.
     */
    @JvmName("geofenceConfig") get() = getGeofenceConfig()

/**
 * Radius, delta and accuracy keys end in Meters while their fields do not; for example, minRadius
 * is read from udd.geofence.minRadiusMeters. parkedFenceEnabled and parkedFenceRadius are separate
 * keys. inputBufferSize is read as an Int.
 */
internal fun Map<String, Any>.getGeofenceConfig(): GeofenceUpdater.Config =
    GeofenceUpdater.Config(
        minRadius = float("udd.geofence.minRadiusMeters", GeofenceUpdater.Config.DEFAULT.minRadius),
        maxRadius = float("udd.geofence.maxRadiusMeters", GeofenceUpdater.Config.DEFAULT.maxRadius),
        targetBreakPeriod = duration("udd.geofence.targetBreakPeriod", GeofenceUpdater.Config.DEFAULT.targetBreakPeriod),
        minRadiusDelta = float("udd.geofence.minRadiusDeltaMeters", GeofenceUpdater.Config.DEFAULT.minRadiusDelta),
        minAccuracyDelta = float("udd.geofence.minAccuracyDeltaMeters", GeofenceUpdater.Config.DEFAULT.minAccuracyDelta),
        parkedFenceEnabled = bool("udd.geofence.parkedFenceEnabled", GeofenceUpdater.Config.DEFAULT.parkedFenceEnabled),
        parkedFenceRadius = float("udd.geofence.parkedFenceRadiusMeters", GeofenceUpdater.Config.DEFAULT.parkedFenceRadius),
        parkedFencePlantingWindow = duration("udd.geofence.parkedFencePlantingWindow", GeofenceUpdater.Config.DEFAULT.parkedFencePlantingWindow),
        cellAccuracyMeters = float("udd.geofence.cellAccuracyMeters", GeofenceUpdater.Config.DEFAULT.cellAccuracyMeters),
        geofenceUpdateLocationRequestTimeout = duration("udd.geofence.geofenceUpdateLocationRequestTimeout", GeofenceUpdater.Config.DEFAULT.geofenceUpdateLocationRequestTimeout),
        gpsRequestInterval = duration("udd.geofence.gpsRequestInterval", GeofenceUpdater.Config.DEFAULT.gpsRequestInterval),
        inputBufferSize = int("udd.geofence.inputBufferSize", GeofenceUpdater.Config.DEFAULT.inputBufferSize),
    )

internal val Map<String, Any>.globalCoarseSpeedMonitorConfig: CoarseSpeedMonitor.Config
    /**
     * Renamed so the getter does not compile to getGlobalCoarseSpeedMonitorConfig(Map).
     */
    @JvmName("globalCoarseSpeedMonitorConfig") get() = getGlobalCoarseSpeedMonitorConfig()

/**
 * Keys sit under udd.monitors.coarseSpeed. The four speed thresholds, from bikingOrSlowCarSpeedMps
 * up to airplaneSpeedMps, are read as unrelated floats, each with its own DEFAULT fallback.
 */
internal fun Map<String, Any>.getGlobalCoarseSpeedMonitorConfig(): CoarseSpeedMonitor.Config =
    CoarseSpeedMonitor.Config(
        enabled = bool("udd.monitors.coarseSpeed.enabled", CoarseSpeedMonitor.Config.DEFAULT.enabled),
        maxAge = duration("udd.monitors.coarseSpeed.maxAge", CoarseSpeedMonitor.Config.DEFAULT.maxAge),
        numEvents = int("udd.monitors.coarseSpeed.numEvents", CoarseSpeedMonitor.Config.DEFAULT.numEvents),
        samplesToCalculateSpeed = int("udd.monitors.coarseSpeed.samplesToCalculateSpeed", CoarseSpeedMonitor.Config.DEFAULT.samplesToCalculateSpeed),
        minTimeBetweenSamples = duration("udd.monitors.coarseSpeed.minTimeBetweenSamples", CoarseSpeedMonitor.Config.DEFAULT.minTimeBetweenSamples),
        bearingFilteringThresholdDegrees = float("udd.monitors.coarseSpeed.bearingFilteringThresholdDegrees", CoarseSpeedMonitor.Config.DEFAULT.bearingFilteringThresholdDegrees),
        coarseLocationSpeedRequiredAccuracy = float("udd.monitors.coarseSpeed.coarseLocationSpeedRequiredAccuracy", CoarseSpeedMonitor.Config.DEFAULT.coarseLocationSpeedRequiredAccuracy),
        speedSampleConfidenceThreshold = int("udd.monitors.coarseSpeed.speedSampleConfidenceThreshold", CoarseSpeedMonitor.Config.DEFAULT.speedSampleConfidenceThreshold),
        bikingOrSlowCarSpeedMps = float("udd.monitors.coarseSpeed.bikingOrSlowCarSpeedMps", CoarseSpeedMonitor.Config.DEFAULT.bikingOrSlowCarSpeedMps),
        ambiguousSpeedMps = float("udd.monitors.coarseSpeed.ambiguousSpeedMps", CoarseSpeedMonitor.Config.DEFAULT.ambiguousSpeedMps),
        vehicleSpeedMps = float("udd.monitors.coarseSpeed.vehicleSpeedMps", CoarseSpeedMonitor.Config.DEFAULT.vehicleSpeedMps),
        airplaneSpeedMps = float("udd.monitors.coarseSpeed.airplaneSpeedMps", CoarseSpeedMonitor.Config.DEFAULT.airplaneSpeedMps),
    )

internal val Map<String, Any>.globalDriveStartActivityMonitorConfig: DriveStartActivityMonitor.Config
    /**
     * Renamed so the getter and getGlobalDriveStartActivityMonitorConfig(Map) have distinct JVM
     * names.
     */
    @JvmName("globalDriveStartActivityMonitorConfig") get() = getGlobalDriveStartActivityMonitorConfig()

/**
 * enabled falls back to the literal true, not to DriveStartActivityMonitor.Config.DEFAULT.enabled,
 * while the four counts and thresholds use DEFAULT. For example, an empty map yields enabled =
 * true whatever DEFAULT holds.
 */
internal fun Map<String, Any>.getGlobalDriveStartActivityMonitorConfig(): DriveStartActivityMonitor.Config =
    DriveStartActivityMonitor.Config(
        enabled = bool("udd.monitors.driveStartActivity.enabled", true),
        minInVehicleCount = int("udd.monitors.driveStartActivity.minInVehicleCount", DriveStartActivityMonitor.Config.DEFAULT.minInVehicleCount),
        bias = int("udd.monitors.driveStartActivity.bias", DriveStartActivityMonitor.Config.DEFAULT.bias),
        ambiguousThreshold = int("udd.monitors.driveStartActivity.ambiguousThreshold", DriveStartActivityMonitor.Config.DEFAULT.ambiguousThreshold),
        drivingThreshold = int("udd.monitors.driveStartActivity.drivingThreshold", DriveStartActivityMonitor.Config.DEFAULT.drivingThreshold),
    )

internal val Map<String, Any>.globalOnFootMonitorConfig: OnFootMonitor.Config
    /**
     * Renamed so the getter does not compile to getGlobalOnFootMonitorConfig(Map).
     */
    @JvmName("globalOnFootMonitorConfig") get() = getGlobalOnFootMonitorConfig()

/**
 * Keys sit under udd.monitors.onFoot. maxAge, numEvents and minConfidence each fall back to
 * DEFAULT independently.
 */
internal fun Map<String, Any>.getGlobalOnFootMonitorConfig(): OnFootMonitor.Config =
    OnFootMonitor.Config(
        enabled = bool("udd.monitors.onFoot.enabled", OnFootMonitor.Config.DEFAULT.enabled),
        maxAge = duration("udd.monitors.onFoot.maxAge", OnFootMonitor.Config.DEFAULT.maxAge),
        numEvents = int("udd.monitors.onFoot.numEvents", OnFootMonitor.Config.DEFAULT.numEvents),
        minConfidence = int("udd.monitors.onFoot.minConfidence", OnFootMonitor.Config.DEFAULT.minConfidence),
    )

internal val Map<String, Any>.globalSpeedMonitorConfig: SpeedMonitor.Config
    /**
     * Renamed so the getter avoids the JVM signature getGlobalSpeedMonitorConfig(Map).
     */
    @JvmName("globalSpeedMonitorConfig") get() = getGlobalSpeedMonitorConfig()

/**
 * Keys sit under udd.monitors.speed. Its vehicleSpeedMps is a separate key from the driving
 * state's and coarse speed monitor's keys of the same suffix, so each must be set on its own.
 */
internal fun Map<String, Any>.getGlobalSpeedMonitorConfig(): SpeedMonitor.Config =
    SpeedMonitor.Config(
        enabled = bool("udd.monitors.speed.enabled", SpeedMonitor.Config.DEFAULT.enabled),
        maxAge = duration("udd.monitors.speed.maxAge", SpeedMonitor.Config.DEFAULT.maxAge),
        numEvents = int("udd.monitors.speed.numEvents", SpeedMonitor.Config.DEFAULT.numEvents),
        airplaneSpeedMps = float("udd.monitors.speed.airplaneSpeedMps", SpeedMonitor.Config.DEFAULT.airplaneSpeedMps),
        vehicleSpeedMps = float("udd.monitors.speed.vehicleSpeedMps", SpeedMonitor.Config.DEFAULT.vehicleSpeedMps),
    )

internal val Map<String, Any>.globalStepCountMonitorConfig: StepCountMonitor.Config
    /**
     * Renamed so the getter does not take the static getGlobalStepCountMonitorConfig(Map).
     */
    @JvmName("globalStepCountMonitorConfig") get() = getGlobalStepCountMonitorConfig()

/**
 * Monitor keys under udd.monitors.stepCount, separate from the udd.stepCount requester keys.
 * numSteps is read as an Int.
 */
internal fun Map<String, Any>.getGlobalStepCountMonitorConfig(): StepCountMonitor.Config =
    StepCountMonitor.Config(
        enabled = bool("udd.monitors.stepCount.enabled", StepCountMonitor.Config.DEFAULT.enabled),
        maxAge = duration("udd.monitors.stepCount.maxAge", StepCountMonitor.Config.DEFAULT.maxAge),
        numSteps = int("udd.monitors.stepCount.numSteps", StepCountMonitor.Config.DEFAULT.numSteps),
    )

internal val Map<String, Any>.globalStepDetectMonitorConfig: StepDetectMonitor.Config
    /**
     * Renamed so the getter and getGlobalStepDetectMonitorConfig(Map) do not share a JVM
     * signature.
     */
    @JvmName("globalStepDetectMonitorConfig") get() = getGlobalStepDetectMonitorConfig()

/**
 * Monitor keys under udd.monitors.stepDetect. These are apart from the udd.stepDetect requester
 * keys, so this enabled flag and the requester's are set separately.
 */
internal fun Map<String, Any>.getGlobalStepDetectMonitorConfig(): StepDetectMonitor.Config =
    StepDetectMonitor.Config(
        enabled = bool("udd.monitors.stepDetect.enabled", StepDetectMonitor.Config.DEFAULT.enabled),
        maxAge = duration("udd.monitors.stepDetect.maxAge", StepDetectMonitor.Config.DEFAULT.maxAge),
        numSteps = int("udd.monitors.stepDetect.numSteps", StepDetectMonitor.Config.DEFAULT.numSteps),
    )
