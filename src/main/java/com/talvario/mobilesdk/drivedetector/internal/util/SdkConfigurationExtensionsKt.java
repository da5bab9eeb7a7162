/*
 * Turns a loosely typed map of settings, keyed by dotted strings that all begin with "udd.", into
 * typed values and Config objects. Each public static getter reads its own fixed keys with map.get
 * and passes each raw value through the matching LenientValuesKt helper: boolean, duration, int,
 * float, long or string. It keeps the helper's result unless that result is null. In that case it
 * takes a fallback, usually the same field of the target type's Companion DEFAULT and sometimes a
 * literal. The getters share no state and only ever call get on the map, so they can run in any
 * order and any number of times, but the map passed in must not be null.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatRequester;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilter;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceUpdater;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks.ManualGeofenceBreaks;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingState;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingState;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstState;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleState;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedState;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstState;
import com.talvario.mobilesdk.drivedetector.internal.trip.ParkedLocation;
import com.talvario.mobilesdk.drivedetector.internal.trip.TripUpdater;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.LenientValuesKt;

import java.util.Map;

import kotlin.time.DurationUnit;

import m5.DurationHelpers;

import app.sensor.DurationFactory;

/**
 * Holds only stateless static getters that take the settings map. Durations pass through as raw
 * long values, taken either from DurationHelpers.value or from a DEFAULT getter. Any new duration
 * field must therefore be handed to its Config constructor as a long in the position that
 * constructor expects.
 */
public final class SdkConfigurationExtensionsKt {
    /**
     * Reads udd.bypassBatteryCheck. Its fallback is the literal false rather than a DEFAULT field,
     * so the method returns true only when the helper returns Boolean.TRUE for this key.
     */
    public static final boolean getBypassBatteryCheck(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.bypassBatteryCheck"));
        return lenientBoolean == null ? false : lenientBoolean.booleanValue();
    }

    /**
     * Builds the dirty-geofence tracker config from a single duration key. When the helper returns
     * null, the timely enable period is copied from DirtyGeofenceTracker.Config's DEFAULT, so that
     * value stays the default until the map supplies a duration the helper accepts.
     */
    public static final DirtyGeofenceTracker.Config getDirtyGeofenceTrackerConfig(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.dirtyGeofenceTracker.timelyEnablePeriod"));
        return new DirtyGeofenceTracker.Config(lenientDuration != null ? lenientDuration.value : DirtyGeofenceTracker.Config.Companion.getDEFAULT().getTimelyEnablePeriod_UwyO8pc(), null);
    }

    /**
     * Assembles DrivingState.Config from keys under udd.states.driving, including two nested
     * monitor configs built from the udd.states.driving.monitors subtree. Every field is resolved
     * on its own, so a map that sets only udd.states.driving.gpsRequestActive, with a value the
     * helper reads as false, yields a config equal to the defaults except for that one flag.
     * State-level fields fall back to DrivingState.Config's DEFAULT. The nested monitors fall back
     * to their own monitor DEFAULTs.
     */
    public static final DrivingState.Config getDrivingStateConfig(Map<String, ? extends Object> map) {
        // The timeout without an active connection is read first, but the constructor below takes
        // the with-connection timeout first. When adding or moving a field, follow the
        // constructor's argument order, not the order in which the keys are read.
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.driving.timeoutWithoutActiveConnection"));
        long timeoutWithoutActiveConnection = lenientDuration == null ? DrivingState.Config.Companion.getDEFAULT().getTimeoutWithoutActiveConnection_UwyO8pc() : lenientDuration.value;
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.timeoutWithActiveConnection"));
        long timeoutWithActiveConnection = lenientDuration2 == null ? DrivingState.Config.Companion.getDEFAULT().getTimeoutWithActiveConnection_UwyO8pc() : lenientDuration2.value;
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.gpsRequestInterval"));
        long gpsRequestInterval = lenientDuration3 == null ? DrivingState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration3.value;
        // gpsRequestActive ends up in booleanValue. It is passed as the eighth constructor
        // argument, right after gpsRequestInterval, even though it is read before the UA and step
        // settings.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.driving.gpsRequestActive"));
        boolean booleanValue = lenientBoolean == null ? DrivingState.Config.Companion.getDEFAULT().getGpsRequestActive() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration4 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.uaRequestInterval"));
        long uaRequestInterval = lenientDuration4 == null ? DrivingState.Config.Companion.getDEFAULT().getUaRequestInterval_UwyO8pc() : lenientDuration4.value;
        // booleanValue2 and booleanValue3 hold the step-count and step-detect enable flags. In the
        // constructor each flag directly precedes or follows its own interval argument, so
        // swapping them would silently cross the two sensors' settings.
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.states.driving.stepCountRequestEnabled"));
        boolean booleanValue2 = lenientBoolean2 == null ? DrivingState.Config.Companion.getDEFAULT().getStepCountRequestEnabled() : lenientBoolean2.booleanValue();
        DurationHelpers lenientDuration5 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.stepCountRequestInterval"));
        long stepCountRequestInterval = lenientDuration5 == null ? DrivingState.Config.Companion.getDEFAULT().getStepCountRequestInterval_UwyO8pc() : lenientDuration5.value;
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.states.driving.stepDetectRequestEnabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? DrivingState.Config.Companion.getDEFAULT().getStepDetectRequestEnabled() : lenientBoolean3.booleanValue();
        // Keys under udd.states.driving.monitors.driveEndActivity feed the nested
        // DriveEndActivityMonitor.Config. Their fallbacks come from
        // DriveEndActivityMonitor.Config's DEFAULT, not from any monitor config held inside
        // DrivingState.Config's DEFAULT.
        Boolean lenientBoolean4 = LenientValuesKt.lenientBoolean(map.get("udd.states.driving.monitors.driveEndActivity.enabled"));
        boolean booleanValue4 = lenientBoolean4 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean4.booleanValue();
        DurationHelpers lenientDuration6 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.monitors.driveEndActivity.duration"));
        long duration = lenientDuration6 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getDuration_UwyO8pc() : lenientDuration6.value;
        DurationHelpers lenientDuration7 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.monitors.driveEndActivity.minDistance"));
        long minDistance = lenientDuration7 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getMinDistance_UwyO8pc() : lenientDuration7.value;
        // bias and the two thresholds are ints, each with its own fallback. For example, if only
        // the bias key yields 3, the nested config gets bias 3 while ambiguousThreshold and
        // notDrivingThreshold keep the monitor's DEFAULT values.
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.states.driving.monitors.driveEndActivity.bias"));
        int bias = lenientInt == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getBias() : lenientInt.intValue();
        Integer lenientInt2 = LenientValuesKt.lenientInt(map.get("udd.states.driving.monitors.driveEndActivity.ambiguousThreshold"));
        int ambiguousThreshold = lenientInt2 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getAmbiguousThreshold() : lenientInt2.intValue();
        Integer lenientInt3 = LenientValuesKt.lenientInt(map.get("udd.states.driving.monitors.driveEndActivity.notDrivingThreshold"));
        int notDrivingThreshold = lenientInt3 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getNotDrivingThreshold() : lenientInt3.intValue();
        // The weights are floats and zStill is an int. They are read in the order wStillU, zStill,
        // wStillD, wOnFoot, wOnBicycle, wTilting, wUnknown and passed to the nested constructor in
        // that same order. An int read for zStill is not interchangeable with the float weights
        // around it.
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wStillU"));
        float wStillU = lenientFloat == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWStillU() : lenientFloat.floatValue();
        Integer lenientInt4 = LenientValuesKt.lenientInt(map.get("udd.states.driving.monitors.driveEndActivity.zStill"));
        int zStill = lenientInt4 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getZStill() : lenientInt4.intValue();
        Float lenientFloat2 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wStillD"));
        float wStillD = lenientFloat2 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWStillD() : lenientFloat2.floatValue();
        Float lenientFloat3 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wOnFoot"));
        float wOnFoot = lenientFloat3 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWOnFoot() : lenientFloat3.floatValue();
        Float lenientFloat4 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wOnBicycle"));
        float wOnBicycle = lenientFloat4 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWOnBicycle() : lenientFloat4.floatValue();
        Float lenientFloat5 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wTilting"));
        float wTilting = lenientFloat5 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWTilting() : lenientFloat5.floatValue();
        Float lenientFloat6 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.wUnknown"));
        float wUnknown = lenientFloat6 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getWUnknown() : lenientFloat6.floatValue();
        // This vehicleSpeedMps belongs to the nested drive-end monitor. A separate key,
        // udd.states.driving.vehicleSpeedMps, read further down, sets the state-level speed, so
        // the two values can differ and each has its own default.
        Float lenientFloat7 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.driveEndActivity.vehicleSpeedMps"));
        float vehicleSpeedMps = lenientFloat7 == null ? DriveEndActivityMonitor.Config.Companion.getDEFAULT().getVehicleSpeedMps() : lenientFloat7.floatValue();
        // Keys under udd.states.driving.monitors.stationary feed the nested
        // StationaryMonitor.Config, with fallbacks from StationaryMonitor.Config's DEFAULT. The
        // enabled flag is resolved together with the window, duration, distance and speed, and
        // those are still read when the flag ends up false.
        Boolean lenientBoolean5 = LenientValuesKt.lenientBoolean(map.get("udd.states.driving.monitors.stationary.enabled"));
        boolean booleanValue5 = lenientBoolean5 == null ? StationaryMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean5.booleanValue();
        DurationHelpers lenientDuration8 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.monitors.stationary.monitorWindow"));
        long monitorWindow = lenientDuration8 == null ? StationaryMonitor.Config.Companion.getDEFAULT().getMonitorWindow_UwyO8pc() : lenientDuration8.value;
        DurationHelpers lenientDuration9 = LenientValuesKt.lenientDuration(map.get("udd.states.driving.monitors.stationary.minDuration"));
        long minDuration = lenientDuration9 == null ? StationaryMonitor.Config.Companion.getDEFAULT().getMinDuration_UwyO8pc() : lenientDuration9.value;
        Float lenientFloat8 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.stationary.maxDistance"));
        float maxDistance = lenientFloat8 == null ? StationaryMonitor.Config.Companion.getDEFAULT().getMaxDistance() : lenientFloat8.floatValue();
        // The key ends in maxSpeedMps but fills the config's maxSpeed field. The fallback is read
        // from getMaxSpeed, so a rename on either side has to keep the key and the getter in step.
        Float lenientFloat9 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.monitors.stationary.maxSpeedMps"));
        float maxSpeed = lenientFloat9 == null ? StationaryMonitor.Config.Companion.getDEFAULT().getMaxSpeed() : lenientFloat9.floatValue();
        // This is the state-level vehicle speed. It is kept in vehicleSpeedMps2 so that it does
        // not overwrite the drive-end monitor's vehicleSpeedMps before both reach the constructor.
        Float lenientFloat10 = LenientValuesKt.lenientFloat(map.get("udd.states.driving.vehicleSpeedMps"));
        float vehicleSpeedMps2 = lenientFloat10 == null ? DrivingState.Config.Companion.getDEFAULT().getVehicleSpeedMps() : lenientFloat10.floatValue();
        // minDrivingConfidence is resolved inside the constructor call rather than stored in a
        // local. Its int fallback is DrivingState.Config's DEFAULT.
        Integer lenientInt5 = LenientValuesKt.lenientInt(map.get("udd.states.driving.minDrivingConfidence"));
        // Positional arguments, in order: timeout with connection, timeout without connection, UA
        // interval, step-count flag, step-count interval, step-detect flag, GPS interval, GPS
        // active flag, the stationary monitor config, the drive-end monitor config, the
        // state-level vehicle speed, and minimum driving confidence.
        return new DrivingState.Config(timeoutWithActiveConnection, timeoutWithoutActiveConnection, uaRequestInterval, booleanValue2, stepCountRequestInterval, booleanValue3, gpsRequestInterval, booleanValue, new StationaryMonitor.Config(booleanValue5, monitorWindow, minDuration, maxDistance, maxSpeed, null), new DriveEndActivityMonitor.Config(booleanValue4, duration, minDistance, bias, ambiguousThreshold, notDrivingThreshold, wStillU, zStill, wStillD, wOnFoot, wOnBicycle, wTilting, wUnknown, vehicleSpeedMps, null), vehicleSpeedMps2, lenientInt5 == null ? DrivingState.Config.Companion.getDEFAULT().getMinDrivingConfidence() : lenientInt5.intValue(), null);
    }

    /**
     * Uses the same literal false fallback as the battery bypass, so queue statistics stay off
     * unless the helper returns Boolean.TRUE for udd.eventQueueStatsEnabled.
     */
    public static final boolean getEventQueueStatsEnabled(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.eventQueueStatsEnabled"));
        return lenientBoolean == null ? false : lenientBoolean.booleanValue();
    }

    /**
     * Falls back to DurationHelpers.DEFAULT_VALUE rather than to a component DEFAULT. The returned
     * long is read the same way as any DurationHelpers.value, so callers must not treat it as
     * plain milliseconds.
     */
    public static final long getEventQueueStatsLoggingInterval(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.eventQueueStatsLoggingInterval"));
        return lenientDuration == null ? DurationHelpers.DEFAULT_VALUE : lenientDuration.value;
    }

    /**
     * Uses the same DEFAULT_VALUE fallback as the logging interval. When the helper returns null
     * for both keys, the two getters return equal values.
     */
    public static final long getEventQueueStatsSlowSubscriberThreshold(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.eventQueueStatsSlowSubscriberThreshold"));
        return lenientDuration == null ? DurationHelpers.DEFAULT_VALUE : lenientDuration.value;
    }

    /**
     * Three flying-state settings are passed in the order they are read: passive GPS flag, GPS
     * request interval, then timeout. Each falls back to FlyingState.Config's DEFAULT
     * independently.
     */
    public static final FlyingState.Config getFlyingStateConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.flying.passiveGpsRequestEnabled"));
        boolean booleanValue = lenientBoolean == null ? FlyingState.Config.Companion.getDEFAULT().getPassiveGpsRequestEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.flying.gpsRequestInterval"));
        long gpsRequestInterval = lenientDuration == null ? FlyingState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration.value;
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.flying.timeout"));
        return new FlyingState.Config(booleanValue, gpsRequestInterval, lenientDuration2 == null ? FlyingState.Config.Companion.getDEFAULT().getTimeout_UwyO8pc() : lenientDuration2.value, null);
    }

    /**
     * Resolves twelve geofence settings and passes them to the constructor in the order they are
     * read. Most keys carrying a Meters suffix fill fields without it, for example minRadiusMeters
     * fills minRadius. cellAccuracyMeters keeps the suffix on both sides.
     */
    public static final GeofenceUpdater.Config getGeofenceConfig(Map<String, ? extends Object> map) {
        GeofenceUpdater.Config.Companion companion = GeofenceUpdater.Config.Companion;
        // The two radii are resolved independently. A map can override one and leave the other at
        // its DEFAULT, and this method does not compare them.
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.geofence.minRadiusMeters"));
        float minRadius = lenientFloat == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getMinRadius() : lenientFloat.floatValue();
        Float lenientFloat2 = LenientValuesKt.lenientFloat(map.get("udd.geofence.maxRadiusMeters"));
        float maxRadius = lenientFloat2 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getMaxRadius() : lenientFloat2.floatValue();
        // targetBreakPeriod is a duration and travels as a raw long between the two radius floats
        // and the delta floats. Its position in the argument list is what separates it from its
        // float neighbours.
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.geofence.targetBreakPeriod"));
        long targetBreakPeriod = lenientDuration == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getTargetBreakPeriod_UwyO8pc() : lenientDuration.value;
        Float lenientFloat3 = LenientValuesKt.lenientFloat(map.get("udd.geofence.minRadiusDeltaMeters"));
        float minRadiusDelta = lenientFloat3 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getMinRadiusDelta() : lenientFloat3.floatValue();
        Float lenientFloat4 = LenientValuesKt.lenientFloat(map.get("udd.geofence.minAccuracyDeltaMeters"));
        float minAccuracyDelta = lenientFloat4 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getMinAccuracyDelta() : lenientFloat4.floatValue();
        // The parked-fence flag, radius and planting window are read separately. The radius and
        // window are resolved even when the flag ends up false, so they can still reach the
        // config.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.geofence.parkedFenceEnabled"));
        boolean parkedFenceEnabled = lenientBoolean == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getParkedFenceEnabled() : lenientBoolean.booleanValue();
        Float lenientFloat5 = LenientValuesKt.lenientFloat(map.get("udd.geofence.parkedFenceRadiusMeters"));
        float parkedFenceRadius = lenientFloat5 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getParkedFenceRadius() : lenientFloat5.floatValue();
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.geofence.parkedFencePlantingWindow"));
        long parkedFencePlantingWindow = lenientDuration2 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getParkedFencePlantingWindow_UwyO8pc() : lenientDuration2.value;
        Float lenientFloat6 = LenientValuesKt.lenientFloat(map.get("udd.geofence.cellAccuracyMeters"));
        float cellAccuracyMeters = lenientFloat6 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getCellAccuracyMeters() : lenientFloat6.floatValue();
        // The location request timeout and the GPS request interval are both durations placed next
        // to each other in the arguments. Swapping them would still compile because both are long.
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.geofence.geofenceUpdateLocationRequestTimeout"));
        long geofenceUpdateLocationRequestTimeout = lenientDuration3 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getGeofenceUpdateLocationRequestTimeout_UwyO8pc() : lenientDuration3.value;
        DurationHelpers lenientDuration4 = LenientValuesKt.lenientDuration(map.get("udd.geofence.gpsRequestInterval"));
        long gpsRequestInterval = lenientDuration4 == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration4.value;
        // inputBufferSize is the only int among the geofence settings. It is resolved inside the
        // constructor call.
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.geofence.inputBufferSize"));
        return new GeofenceUpdater.Config(minRadius, maxRadius, targetBreakPeriod, minRadiusDelta, minAccuracyDelta, parkedFenceEnabled, parkedFenceRadius, parkedFencePlantingWindow, cellAccuracyMeters, geofenceUpdateLocationRequestTimeout, gpsRequestInterval, lenientInt == null ? GeofenceUpdater.Config.Companion.getDEFAULT().getInputBufferSize() : lenientInt.intValue(), null);
    }
    
    /**
     * Builds the aggregate car-connection config and its three child configs, each child carrying
     * only an enabled flag. Unlike the driving state, the child fallbacks come from the
     * sub-configs inside AggregateCarConnectionMonitor.Config's DEFAULT. For example, a map that
     * sets only the bluetooth key gives BluetoothMonitor.Config that value, while the
     * car-connection and UI-mode children copy DEFAULT's child flags.
     */
    public static final AggregateCarConnectionMonitor.Config getGlobalAggregateCarConnectionMonitorConfig(Map<String, ? extends Object> map) {
        // The aggregate enabled flag and each child flag are resolved independently. A child can
        // come out enabled while the aggregate is disabled, and this method leaves that
        // combination as is.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.aggregateCarConnection.enabled"));
        boolean booleanValue = lenientBoolean == null ? AggregateCarConnectionMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.monitors.aggregateCarConnection.monitors.carConnection.enabled"));
        boolean booleanValue2 = lenientBoolean2 == null ? AggregateCarConnectionMonitor.Config.Companion.getDEFAULT().getCarConnectionMonitorConfig().getEnabled() : lenientBoolean2.booleanValue();
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.monitors.aggregateCarConnection.monitors.uiMode.enabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? AggregateCarConnectionMonitor.Config.Companion.getDEFAULT().getUiModeMonitorConfig().getEnabled() : lenientBoolean3.booleanValue();
        // The bluetooth flag is resolved inline and wrapped straight into BluetoothMonitor.Config
        // as the fourth constructor argument.
        Boolean lenientBoolean4 = LenientValuesKt.lenientBoolean(map.get("udd.monitors.aggregateCarConnection.monitors.bluetooth.enabled"));
        return new AggregateCarConnectionMonitor.Config(booleanValue, new CarConnectionMonitor.Config(booleanValue2), new UiModeMonitor.Config(booleanValue3), new BluetoothMonitor.Config(lenientBoolean4 == null ? AggregateCarConnectionMonitor.Config.Companion.getDEFAULT().getBluetoothMonitorConfig().getEnabled() : lenientBoolean4.booleanValue()));
    }

    /**
     * Resolves twelve coarse-speed settings and passes them to the constructor in the order they
     * are read. Durations are longs, counts and confidence thresholds are ints, and the bearing,
     * accuracy and speed values are floats.
     */
    public static final CoarseSpeedMonitor.Config getGlobalCoarseSpeedMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.coarseSpeed.enabled"));
        boolean booleanValue = lenientBoolean == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.monitors.coarseSpeed.maxAge"));
        long maxAge = lenientDuration == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getMaxAge_UwyO8pc() : lenientDuration.value;
        // numEvents and samplesToCalculateSpeed are separate ints with separate fallbacks.
        // Overriding one does not adjust the other.
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.coarseSpeed.numEvents"));
        int numEvents = lenientInt == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getNumEvents() : lenientInt.intValue();
        Integer lenientInt2 = LenientValuesKt.lenientInt(map.get("udd.monitors.coarseSpeed.samplesToCalculateSpeed"));
        int samplesToCalculateSpeed = lenientInt2 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getSamplesToCalculateSpeed() : lenientInt2.intValue();
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.monitors.coarseSpeed.minTimeBetweenSamples"));
        long minTimeBetweenSamples = lenientDuration2 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getMinTimeBetweenSamples_UwyO8pc() : lenientDuration2.value;
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.bearingFilteringThresholdDegrees"));
        float bearingFilteringThresholdDegrees = lenientFloat == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getBearingFilteringThresholdDegrees() : lenientFloat.floatValue();
        Float lenientFloat2 = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.coarseLocationSpeedRequiredAccuracy"));
        float coarseLocationSpeedRequiredAccuracy = lenientFloat2 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getCoarseLocationSpeedRequiredAccuracy() : lenientFloat2.floatValue();
        Integer lenientInt3 = LenientValuesKt.lenientInt(map.get("udd.monitors.coarseSpeed.speedSampleConfidenceThreshold"));
        int speedSampleConfidenceThreshold = lenientInt3 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getSpeedSampleConfidenceThreshold() : lenientInt3.intValue();
        // The four speed keys (bikingOrSlowCar, ambiguous, vehicle, airplane) are read as
        // independent floats. This method checks no ordering among them, so overriding one can
        // place it above or below a neighbour's default.
        Float lenientFloat3 = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.bikingOrSlowCarSpeedMps"));
        float bikingOrSlowCarSpeedMps = lenientFloat3 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getBikingOrSlowCarSpeedMps() : lenientFloat3.floatValue();
        Float lenientFloat4 = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.ambiguousSpeedMps"));
        float ambiguousSpeedMps = lenientFloat4 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getAmbiguousSpeedMps() : lenientFloat4.floatValue();
        Float lenientFloat5 = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.vehicleSpeedMps"));
        float vehicleSpeedMps = lenientFloat5 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getVehicleSpeedMps() : lenientFloat5.floatValue();
        Float lenientFloat6 = LenientValuesKt.lenientFloat(map.get("udd.monitors.coarseSpeed.airplaneSpeedMps"));
        return new CoarseSpeedMonitor.Config(booleanValue, maxAge, numEvents, samplesToCalculateSpeed, minTimeBetweenSamples, bearingFilteringThresholdDegrees, coarseLocationSpeedRequiredAccuracy, speedSampleConfidenceThreshold, bikingOrSlowCarSpeedMps, ambiguousSpeedMps, vehicleSpeedMps, lenientFloat6 == null ? CoarseSpeedMonitor.Config.Companion.getDEFAULT().getAirplaneSpeedMps() : lenientFloat6.floatValue(), null);
    }

    /**
     * Builds the drive-start monitor config. The enabled flag falls back to the literal true
     * instead of a DEFAULT field, so the monitor comes out enabled unless the helper returns
     * Boolean.FALSE. The four int settings keep their DEFAULT fallbacks.
     */
    public static final DriveStartActivityMonitor.Config getGlobalDriveStartActivityMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.driveStartActivity.enabled"));
        boolean booleanValue = lenientBoolean == null ? true : lenientBoolean.booleanValue();
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.driveStartActivity.minInVehicleCount"));
        int minInVehicleCount = lenientInt == null ? DriveStartActivityMonitor.Config.Companion.getDEFAULT().getMinInVehicleCount() : lenientInt.intValue();
        Integer lenientInt2 = LenientValuesKt.lenientInt(map.get("udd.monitors.driveStartActivity.bias"));
        int bias = lenientInt2 == null ? DriveStartActivityMonitor.Config.Companion.getDEFAULT().getBias() : lenientInt2.intValue();
        Integer lenientInt3 = LenientValuesKt.lenientInt(map.get("udd.monitors.driveStartActivity.ambiguousThreshold"));
        int ambiguousThreshold = lenientInt3 == null ? DriveStartActivityMonitor.Config.Companion.getDEFAULT().getAmbiguousThreshold() : lenientInt3.intValue();
        // drivingThreshold is the fifth positional argument. minInVehicleCount, bias,
        // ambiguousThreshold and drivingThreshold are all ints passed in the order read, so a swap
        // between them would compile unnoticed.
        Integer lenientInt4 = LenientValuesKt.lenientInt(map.get("udd.monitors.driveStartActivity.drivingThreshold"));
        return new DriveStartActivityMonitor.Config(booleanValue, minInVehicleCount, bias, ambiguousThreshold, lenientInt4 == null ? DriveStartActivityMonitor.Config.Companion.getDEFAULT().getDrivingThreshold() : lenientInt4.intValue());
    }
    
    /**
     * The on-foot monitor takes enabled, maxAge, numEvents and minConfidence in that order. Each
     * falls back to OnFootMonitor.Config's DEFAULT.
     */
    public static final OnFootMonitor.Config getGlobalOnFootMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.onFoot.enabled"));
        boolean booleanValue = lenientBoolean == null ? OnFootMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.monitors.onFoot.maxAge"));
        long maxAge = lenientDuration == null ? OnFootMonitor.Config.Companion.getDEFAULT().getMaxAge_UwyO8pc() : lenientDuration.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.onFoot.numEvents"));
        int numEvents = lenientInt == null ? OnFootMonitor.Config.Companion.getDEFAULT().getNumEvents() : lenientInt.intValue();
        Integer lenientInt2 = LenientValuesKt.lenientInt(map.get("udd.monitors.onFoot.minConfidence"));
        return new OnFootMonitor.Config(booleanValue, maxAge, numEvents, lenientInt2 == null ? OnFootMonitor.Config.Companion.getDEFAULT().getMinConfidence() : lenientInt2.intValue(), null);
    }
    
    /**
     * The speed monitor reads its own udd.monitors.speed keys. These are separate from the
     * udd.monitors.coarseSpeed keys that share names such as airplaneSpeedMps, so the two monitors
     * can be tuned apart.
     */
    public static final SpeedMonitor.Config getGlobalSpeedMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.speed.enabled"));
        boolean booleanValue = lenientBoolean == null ? SpeedMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.monitors.speed.maxAge"));
        long maxAge = lenientDuration == null ? SpeedMonitor.Config.Companion.getDEFAULT().getMaxAge_UwyO8pc() : lenientDuration.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.speed.numEvents"));
        int numEvents = lenientInt == null ? SpeedMonitor.Config.Companion.getDEFAULT().getNumEvents() : lenientInt.intValue();
        // The airplane speed comes before the vehicle speed in the constructor. Both are floats,
        // so their order is held only by position.
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.monitors.speed.airplaneSpeedMps"));
        float airplaneSpeedMps = lenientFloat == null ? SpeedMonitor.Config.Companion.getDEFAULT().getAirplaneSpeedMps() : lenientFloat.floatValue();
        Float lenientFloat2 = LenientValuesKt.lenientFloat(map.get("udd.monitors.speed.vehicleSpeedMps"));
        return new SpeedMonitor.Config(booleanValue, maxAge, numEvents, airplaneSpeedMps, lenientFloat2 == null ? SpeedMonitor.Config.Companion.getDEFAULT().getVehicleSpeedMps() : lenientFloat2.floatValue(), null);
    }
    
    /**
     * Reads the step-count monitor tree udd.monitors.stepCount. This is distinct from the
     * udd.stepCount keys used by the step-count requester getter, so enabling one does not enable
     * the other.
     */
    public static final StepCountMonitor.Config getGlobalStepCountMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.stepCount.enabled"));
        boolean booleanValue = lenientBoolean == null ? StepCountMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.monitors.stepCount.maxAge"));
        long maxAge = lenientDuration == null ? StepCountMonitor.Config.Companion.getDEFAULT().getMaxAge_UwyO8pc() : lenientDuration.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.stepCount.numSteps"));
        return new StepCountMonitor.Config(booleanValue, maxAge, lenientInt == null ? StepCountMonitor.Config.Companion.getDEFAULT().getNumSteps() : lenientInt.intValue(), null);
    }
    
    /**
     * Has the same shape as the step-count monitor (enabled, maxAge, numSteps) but reads
     * udd.monitors.stepDetect and falls back to StepDetectMonitor.Config's DEFAULT.
     */
    public static final StepDetectMonitor.Config getGlobalStepDetectMonitorConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.monitors.stepDetect.enabled"));
        boolean booleanValue = lenientBoolean == null ? StepDetectMonitor.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.monitors.stepDetect.maxAge"));
        long maxAge = lenientDuration == null ? StepDetectMonitor.Config.Companion.getDEFAULT().getMaxAge_UwyO8pc() : lenientDuration.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.monitors.stepDetect.numSteps"));
        return new StepDetectMonitor.Config(booleanValue, maxAge, lenientInt == null ? StepDetectMonitor.Config.Companion.getDEFAULT().getNumSteps() : lenientInt.intValue(), null);
    }

    /**
     * Resolves the GPS burst state's settings from udd.states.gpsBurst. Like the driving state, it
     * reads the without-connection timeout first, while the constructor takes the with-connection
     * timeout first.
     */
    public static final GpsBurstState.Config getGpsBurstStateConfig(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.timeoutWithoutActiveConnection"));
        long timeoutWithoutActiveConnection = lenientDuration == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithoutActiveConnection_UwyO8pc() : lenientDuration.value;
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.timeoutWithActiveConnection"));
        long timeoutWithActiveConnection = lenientDuration2 == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithActiveConnection_UwyO8pc() : lenientDuration2.value;
        // The location and speed timeouts each come as a flag plus a duration. Both parts are
        // always resolved, and the constructor receives each flag right before its duration.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.gpsBurst.timeoutWithoutAnyLocationEnabled"));
        boolean booleanValue = lenientBoolean == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithoutAnyLocationEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.timeoutWithoutAnyLocation"));
        long timeoutWithoutAnyLocation = lenientDuration3 == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithoutAnyLocation_UwyO8pc() : lenientDuration3.value;
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.states.gpsBurst.timeoutWithoutAnySpeedEnabled"));
        boolean booleanValue2 = lenientBoolean2 == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithoutAnySpeedEnabled() : lenientBoolean2.booleanValue();
        DurationHelpers lenientDuration4 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.timeoutWithoutAnySpeed"));
        long timeoutWithoutAnySpeed = lenientDuration4 == null ? GpsBurstState.Config.Companion.getDEFAULT().getTimeoutWithoutAnySpeed_UwyO8pc() : lenientDuration4.value;
        DurationHelpers lenientDuration5 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.uaRequestInterval"));
        long uaRequestInterval = lenientDuration5 == null ? GpsBurstState.Config.Companion.getDEFAULT().getUaRequestInterval_UwyO8pc() : lenientDuration5.value;
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.states.gpsBurst.stepCountRequestEnabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? GpsBurstState.Config.Companion.getDEFAULT().getStepCountRequestEnabled() : lenientBoolean3.booleanValue();
        DurationHelpers lenientDuration6 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.stepCountRequestInterval"));
        long stepCountRequestInterval = lenientDuration6 == null ? GpsBurstState.Config.Companion.getDEFAULT().getStepCountRequestInterval_UwyO8pc() : lenientDuration6.value;
        Boolean lenientBoolean4 = LenientValuesKt.lenientBoolean(map.get("udd.states.gpsBurst.stepDetectRequestEnabled"));
        boolean booleanValue4 = lenientBoolean4 == null ? GpsBurstState.Config.Companion.getDEFAULT().getStepDetectRequestEnabled() : lenientBoolean4.booleanValue();
        DurationHelpers lenientDuration7 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.gpsRequestInterval"));
        long gpsRequestInterval = lenientDuration7 == null ? GpsBurstState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration7.value;
        // activityLockout is resolved inline and placed eighth, after the GPS interval and before
        // the location and speed timeout pairs.
        DurationHelpers lenientDuration8 = LenientValuesKt.lenientDuration(map.get("udd.states.gpsBurst.activityLockout"));
        // Positional arguments, in order: timeout with connection, timeout without connection, UA
        // interval, step-count flag, step-count interval, step-detect flag, GPS interval, activity
        // lockout, no-location flag, no-location timeout, no-speed flag, no-speed timeout.
        return new GpsBurstState.Config(timeoutWithActiveConnection, timeoutWithoutActiveConnection, uaRequestInterval, booleanValue3, stepCountRequestInterval, booleanValue4, gpsRequestInterval, lenientDuration8 == null ? GpsBurstState.Config.Companion.getDEFAULT().getActivityLockout_UwyO8pc() : lenientDuration8.value, booleanValue, timeoutWithoutAnyLocation, booleanValue2, timeoutWithoutAnySpeed, null);
    }

    /**
     * The GPS requester takes the fused-location-provider flag followed by a stop delay. Each
     * falls back to GpsRequester.Config's DEFAULT.
     */
    public static final GpsRequester.Config getGpsRequesterConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.gps.fusedLocationProviderEnabled"));
        boolean booleanValue = lenientBoolean == null ? GpsRequester.Config.Companion.getDEFAULT().getFusedLocationProviderEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.gps.stopDelay"));
        return new GpsRequester.Config(booleanValue, lenientDuration == null ? GpsRequester.Config.Companion.getDEFAULT().getStopDelay_UwyO8pc() : lenientDuration.value, null);
    }

    /**
     * The health check config carries a single flag for event-queue overflow, falling back to
     * HealthCheck.Config's DEFAULT.
     */
    public static final HealthCheck.Config getHealthCheckConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.healthCheck.eventQueueOverflowEnabled"));
        return new HealthCheck.Config(lenientBoolean == null ? HealthCheck.Config.Companion.getDEFAULT().getEventQueueOverflowEnabled() : lenientBoolean.booleanValue());
    }

    /**
     * Resolves twenty idle-state settings from udd.states.idle and passes them to the constructor
     * in the order they are read. Each flag falls back to IdleState.Config's DEFAULT on its own,
     * so overriding one enable flag leaves its paired window or threshold at the default.
     */
    public static final IdleState.Config getIdleStateConfig(Map<String, ? extends Object> map) {
        IdleState.Config.Companion companion = IdleState.Config.Companion;
        // The UA request settings come first as enabled, interval, active. The active flag is
        // separate from the enabled flag and is resolved even when enabled ends up false.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.uaRequestEnabled"));
        boolean booleanValue = lenientBoolean == null ? IdleState.Config.Companion.getDEFAULT().getUaRequestEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.idle.uaRequestInterval"));
        long uaRequestInterval = lenientDuration == null ? IdleState.Config.Companion.getDEFAULT().getUaRequestInterval_UwyO8pc() : lenientDuration.value;
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.uaRequestActive"));
        boolean booleanValue2 = lenientBoolean2 == null ? IdleState.Config.Companion.getDEFAULT().getUaRequestActive() : lenientBoolean2.booleanValue();
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.stepCountRequestEnabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? IdleState.Config.Companion.getDEFAULT().getStepCountRequestEnabled() : lenientBoolean3.booleanValue();
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.stepCountRequestInterval"));
        long stepCountRequestInterval = lenientDuration2 == null ? IdleState.Config.Companion.getDEFAULT().getStepCountRequestInterval_UwyO8pc() : lenientDuration2.value;
        Boolean lenientBoolean4 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.stepDetectRequestEnabled"));
        boolean booleanValue4 = lenientBoolean4 == null ? IdleState.Config.Companion.getDEFAULT().getStepDetectRequestEnabled() : lenientBoolean4.booleanValue();
        Boolean lenientBoolean5 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.passiveGpsRequestEnabled"));
        boolean booleanValue5 = lenientBoolean5 == null ? IdleState.Config.Companion.getDEFAULT().getPassiveGpsRequestEnabled() : lenientBoolean5.booleanValue();
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.gpsRequestInterval"));
        long gpsRequestInterval = lenientDuration3 == null ? IdleState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration3.value;
        // The three geofence suppression checks, for on-foot, step-count and step-detect, each
        // resolve as an enable flag followed by a window duration. The constructor keeps those
        // pairs adjacent.
        Boolean lenientBoolean6 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.geofenceOnFootSuppressionEnabled"));
        boolean booleanValue6 = lenientBoolean6 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceOnFootSuppressionEnabled() : lenientBoolean6.booleanValue();
        DurationHelpers lenientDuration4 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.geofenceOnFootSuppressionWindow"));
        long geofenceOnFootSuppressionWindow = lenientDuration4 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceOnFootSuppressionWindow_UwyO8pc() : lenientDuration4.value;
        Boolean lenientBoolean7 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.geofenceStepCountSuppressionEnabled"));
        boolean booleanValue7 = lenientBoolean7 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceStepCountSuppressionEnabled() : lenientBoolean7.booleanValue();
        DurationHelpers lenientDuration5 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.geofenceStepCountSuppressionWindow"));
        long geofenceStepCountSuppressionWindow = lenientDuration5 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceStepCountSuppressionWindow_UwyO8pc() : lenientDuration5.value;
        Boolean lenientBoolean8 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.geofenceStepDetectSuppressionEnabled"));
        boolean booleanValue8 = lenientBoolean8 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceStepDetectSuppressionEnabled() : lenientBoolean8.booleanValue();
        DurationHelpers lenientDuration6 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.geofenceStepDetectSuppressionWindow"));
        long geofenceStepDetectSuppressionWindow = lenientDuration6 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceStepDetectSuppressionWindow_UwyO8pc() : lenientDuration6.value;
        // The recent-driving check has three parts, not two: flag, window, and an int confidence,
        // passed in that order.
        Boolean lenientBoolean9 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.geofenceRecentDrivingCheckEnabled"));
        boolean booleanValue9 = lenientBoolean9 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceRecentDrivingCheckEnabled() : lenientBoolean9.booleanValue();
        DurationHelpers lenientDuration7 = LenientValuesKt.lenientDuration(map.get("udd.states.idle.geofenceRecentDrivingWindow"));
        long geofenceRecentDrivingWindow = lenientDuration7 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceRecentDrivingWindow_UwyO8pc() : lenientDuration7.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.states.idle.geofenceRecentDrivingConfidence"));
        int geofenceRecentDrivingConfidence = lenientInt == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceRecentDrivingConfidence() : lenientInt.intValue();
        // The long-distance check pairs its flag with a float distance. minDrivingConfidence,
        // resolved inline next, is the last argument.
        Boolean lenientBoolean10 = LenientValuesKt.lenientBoolean(map.get("udd.states.idle.geofenceLongDistanceCheckEnabled"));
        boolean booleanValue10 = lenientBoolean10 == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceLongDistanceCheckEnabled() : lenientBoolean10.booleanValue();
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.states.idle.geofenceLongDistance"));
        float geofenceLongDistance = lenientFloat == null ? IdleState.Config.Companion.getDEFAULT().getGeofenceLongDistance() : lenientFloat.floatValue();
        Integer lenientInt2 = LenientValuesKt.lenientInt(map.get("udd.states.idle.minDrivingConfidence"));
        // The idle constructor takes twenty values, many of them adjacent booleans or longs.
        // Argument position is the only thing that ties each resolved value to its field, so
        // additions must be inserted at the matching slot.
        return new IdleState.Config(booleanValue, uaRequestInterval, booleanValue2, booleanValue3, stepCountRequestInterval, booleanValue4, booleanValue5, gpsRequestInterval, booleanValue6, geofenceOnFootSuppressionWindow, booleanValue7, geofenceStepCountSuppressionWindow, booleanValue8, geofenceStepDetectSuppressionWindow, booleanValue9, geofenceRecentDrivingWindow, geofenceRecentDrivingConfidence, booleanValue10, geofenceLongDistance, lenientInt2 == null ? IdleState.Config.Companion.getDEFAULT().getMinDrivingConfidence() : lenientInt2.intValue(), null);
    }

    /**
     * LocationThresholds carries one float. The key highAccuracyMeters fills the field read back
     * through getHighAccuracyM, with the fallback taken from LocationThresholds' DEFAULT.
     */
    public static final LocationThresholds getLocationThresholds(Map<String, ? extends Object> map) {
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.locationThresholds.highAccuracyMeters"));
        return new LocationThresholds(lenientFloat == null ? LocationThresholds.Companion.getDEFAULT().getHighAccuracyM() : lenientFloat.floatValue());
    }

    /**
     * Manual geofence breaks pair an enabled flag with a location count.
     */
    public static final ManualGeofenceBreaks.Config getManualGeofenceBreaksConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.manualGeofenceBreaks.enabled"));
        boolean booleanValue = lenientBoolean == null ? ManualGeofenceBreaks.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        // This is the only setting in this class read with lenientLong, so numConsistentLocations
        // is a long rather than an int.
        Long lenientLong = LenientValuesKt.lenientLong(map.get("udd.manualGeofenceBreaks.numConsistentLocations"));
        return new ManualGeofenceBreaks.Config(booleanValue, lenientLong == null ? ManualGeofenceBreaks.Config.Companion.getDEFAULT().getNumConsistentLocations() : lenientLong.longValue());
    }

    /**
     * The parked-location config takes a walking speed float and two flags that choose whether
     * car-connection loss and vehicle-speed loss are used. Each falls back to
     * ParkedLocation.Config's DEFAULT.
     */
    public static final ParkedLocation.Config getParkedLocationConfig(Map<String, ? extends Object> map) {
        Float lenientFloat = LenientValuesKt.lenientFloat(map.get("udd.parkedLocation.walkingSpeedMps"));
        float walkingSpeedMps = lenientFloat == null ? ParkedLocation.Config.Companion.getDEFAULT().getWalkingSpeedMps() : lenientFloat.floatValue();
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.parkedLocation.useCarConnectionLoss"));
        boolean useCarConnectionLoss = lenientBoolean == null ? ParkedLocation.Config.Companion.getDEFAULT().getUseCarConnectionLoss() : lenientBoolean.booleanValue();
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.parkedLocation.useVehicleSpeedLoss"));
        return new ParkedLocation.Config(walkingSpeedMps, useCarConnectionLoss, lenientBoolean2 == null ? ParkedLocation.Config.Companion.getDEFAULT().getUseVehicleSpeedLoss() : lenientBoolean2.booleanValue());
    }

    /**
     * Returns the restart delay as a raw duration long. When the helper returns null, the fallback
     * is built from 10 and DurationUnit.SECONDS by DurationFactory rather than taken from a
     * DEFAULT object.
     */
    public static final long getRestartDelay(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.restartDelay"));
        return lenientDuration == null ? DurationFactory.toDuration(10, DurationUnit.SECONDS) : lenientDuration.value;
    }

    /**
     * Has the same 10-second literal fallback as the restart delay, but the two keys are
     * independent, so changing one leaves the other at 10 seconds.
     */
    public static final long getSensorBufferDuration(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.sensorBufferDuration"));
        return lenientDuration == null ? DurationFactory.toDuration(10, DurationUnit.SECONDS) : lenientDuration.value;
    }

    /**
     * The stale UAT filter config takes an enabled flag and a threshold duration, each with a
     * StaleUatFilter.Config DEFAULT fallback.
     */
    public static final StaleUatFilter.Config getStaleUatConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.staleUatFilter.enabled"));
        boolean booleanValue = lenientBoolean == null ? StaleUatFilter.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.staleUatFilter.threshold"));
        return new StaleUatFilter.Config(booleanValue, lenientDuration == null ? StaleUatFilter.Config.Companion.getDEFAULT().getThreshold_UwyO8pc() : lenientDuration.value, null);
    }

    /**
     * Its fallback is built from 500 and DurationUnit.MILLISECONDS. It is the only literal
     * fallback in this class given in a unit other than seconds.
     */
    public static final long getStateChangeOverlap(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.stateChangeOverlap"));
        return lenientDuration == null ? DurationFactory.toDuration(500, DurationUnit.MILLISECONDS) : lenientDuration.value;
    }

    /**
     * Reads the step-count requester keys under udd.stepCount, which are separate from the
     * udd.monitors.stepCount keys. The order is enabled, then sampling window, then stop delay.
     */
    public static final StepCountRequester.Config getStepCountRequesterConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.stepCount.enabled"));
        boolean booleanValue = lenientBoolean == null ? StepCountRequester.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.stepCount.samplingWindow"));
        long samplingWindow = lenientDuration == null ? StepCountRequester.Config.Companion.getDEFAULT().getSamplingWindow_UwyO8pc() : lenientDuration.value;
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.stepCount.stopDelay"));
        return new StepCountRequester.Config(booleanValue, samplingWindow, lenientDuration2 == null ? StepCountRequester.Config.Companion.getDEFAULT().getStopDelay_UwyO8pc() : lenientDuration2.value, null);
    }

    /**
     * The step-detect requester takes only an enabled flag and a stop delay. It has no sampling
     * window, unlike the step-count requester.
     */
    public static final StepDetectRequester.Config getStepDetectRequesterConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.stepDetect.enabled"));
        boolean booleanValue = lenientBoolean == null ? StepDetectRequester.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.stepDetect.stopDelay"));
        return new StepDetectRequester.Config(booleanValue, lenientDuration == null ? StepDetectRequester.Config.Companion.getDEFAULT().getStopDelay_UwyO8pc() : lenientDuration.value, null);
    }
    
    /**
     * The suspended state takes the UA request flag, interval and active flag, then the passive
     * GPS flag and GPS interval, in the order read.
     */
    public static final SuspendedState.Config getSuspendedStateConfig(Map<String, ? extends Object> map) {
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.suspended.uaRequestEnabled"));
        boolean booleanValue = lenientBoolean == null ? SuspendedState.Config.Companion.getDEFAULT().getUaRequestEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.suspended.uaRequestInterval"));
        long uaRequestInterval = lenientDuration == null ? SuspendedState.Config.Companion.getDEFAULT().getUaRequestInterval_UwyO8pc() : lenientDuration.value;
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.states.suspended.uaRequestActive"));
        boolean booleanValue2 = lenientBoolean2 == null ? SuspendedState.Config.Companion.getDEFAULT().getUaRequestActive() : lenientBoolean2.booleanValue();
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.states.suspended.passiveGpsRequestEnabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? SuspendedState.Config.Companion.getDEFAULT().getPassiveGpsRequestEnabled() : lenientBoolean3.booleanValue();
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.suspended.gpsRequestInterval"));
        return new SuspendedState.Config(booleanValue, uaRequestInterval, booleanValue2, booleanValue3, lenientDuration2 == null ? SuspendedState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration2.value, null);
    }
    
    /**
     * The trip config holds a single duration, the fresh location interval, with a
     * TripUpdater.Config DEFAULT fallback.
     */
    public static final TripUpdater.Config getTripConfig(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.trip.freshLocationInterval"));
        return new TripUpdater.Config(lenientDuration == null ? TripUpdater.Config.Companion.getDEFAULT().getFreshLocationInterval_UwyO8pc() : lenientDuration.value, null);
    }

    /**
     * Resolves fourteen UA burst settings from udd.states.uaBurst. The state's enabled flag,
     * timeout and minimum driving confidence come first.
     */
    public static final UaBurstState.Config getUaBurstStateConfig(Map<String, ? extends Object> map) {
        UaBurstState.Config.Companion companion = UaBurstState.Config.Companion;
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.enabled"));
        boolean booleanValue = lenientBoolean == null ? UaBurstState.Config.Companion.getDEFAULT().getEnabled() : lenientBoolean.booleanValue();
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.states.uaBurst.timeout"));
        long timeout = lenientDuration == null ? UaBurstState.Config.Companion.getDEFAULT().getTimeout_UwyO8pc() : lenientDuration.value;
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("udd.states.uaBurst.minDrivingConfidence"));
        int minDrivingConfidence = lenientInt == null ? UaBurstState.Config.Companion.getDEFAULT().getMinDrivingConfidence() : lenientInt.intValue();
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.states.uaBurst.uaRequestInterval"));
        long uaRequestInterval = lenientDuration2 == null ? UaBurstState.Config.Companion.getDEFAULT().getUaRequestInterval_UwyO8pc() : lenientDuration2.value;
        Boolean lenientBoolean2 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.stepCountRequestEnabled"));
        boolean booleanValue2 = lenientBoolean2 == null ? UaBurstState.Config.Companion.getDEFAULT().getStepCountRequestEnabled() : lenientBoolean2.booleanValue();
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.states.uaBurst.stepCountRequestInterval"));
        long stepCountRequestInterval = lenientDuration3 == null ? UaBurstState.Config.Companion.getDEFAULT().getStepCountRequestInterval_UwyO8pc() : lenientDuration3.value;
        Boolean lenientBoolean3 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.stepDetectRequestEnabled"));
        boolean booleanValue3 = lenientBoolean3 == null ? UaBurstState.Config.Companion.getDEFAULT().getStepDetectRequestEnabled() : lenientBoolean3.booleanValue();
        // Three consume flags, for on-foot, step-count and step-detect, are read next. They are
        // passed straight after the step-detect enable flag, so seven booleans sit in a row in the
        // constructor.
        Boolean lenientBoolean4 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.consumeOnFoot"));
        boolean booleanValue4 = lenientBoolean4 == null ? UaBurstState.Config.Companion.getDEFAULT().getConsumeOnFoot() : lenientBoolean4.booleanValue();
        Boolean lenientBoolean5 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.consumeStepCount"));
        boolean booleanValue5 = lenientBoolean5 == null ? UaBurstState.Config.Companion.getDEFAULT().getConsumeStepCount() : lenientBoolean5.booleanValue();
        Boolean lenientBoolean6 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.consumeStepDetect"));
        boolean booleanValue6 = lenientBoolean6 == null ? UaBurstState.Config.Companion.getDEFAULT().getConsumeStepDetect() : lenientBoolean6.booleanValue();
        Boolean lenientBoolean7 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.noActivityCheck"));
        boolean booleanValue7 = lenientBoolean7 == null ? UaBurstState.Config.Companion.getDEFAULT().getNoActivityCheck() : lenientBoolean7.booleanValue();
        // timeoutExitsToIdle and passiveGpsRequestEnabled close that run of booleans. Both default
        // from UaBurstState.Config's DEFAULT like the rest.
        Boolean lenientBoolean8 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.timeoutExitsToIdle"));
        boolean booleanValue8 = lenientBoolean8 == null ? UaBurstState.Config.Companion.getDEFAULT().getTimeoutExitsToIdle() : lenientBoolean8.booleanValue();
        Boolean lenientBoolean9 = LenientValuesKt.lenientBoolean(map.get("udd.states.uaBurst.passiveGpsRequestEnabled"));
        boolean booleanValue9 = lenientBoolean9 == null ? UaBurstState.Config.Companion.getDEFAULT().getPassiveGpsRequestEnabled() : lenientBoolean9.booleanValue();
        DurationHelpers lenientDuration4 = LenientValuesKt.lenientDuration(map.get("udd.states.uaBurst.gpsRequestInterval"));
        // Positional arguments, in order: enabled, timeout, min confidence, UA interval,
        // step-count flag, step-count interval, step-detect flag, consume on-foot, consume
        // step-count, consume step-detect, no-activity check, timeout exits to idle, passive GPS
        // flag, GPS interval.
        return new UaBurstState.Config(booleanValue, timeout, minDrivingConfidence, uaRequestInterval, booleanValue2, stepCountRequestInterval, booleanValue3, booleanValue4, booleanValue5, booleanValue6, booleanValue7, booleanValue8, booleanValue9, lenientDuration4 == null ? UaBurstState.Config.Companion.getDEFAULT().getGpsRequestInterval_UwyO8pc() : lenientDuration4.value, null);
    }

    /**
     * The UA requester config is a single stop delay with a UaRequester.Config DEFAULT fallback.
     */
    public static final UaRequester.Config getUaRequesterConfig(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.ua.stopDelay"));
        return new UaRequester.Config(lenientDuration == null ? UaRequester.Config.Companion.getDEFAULT().getStopDelay_UwyO8pc() : lenientDuration.value, null);
    }

    /**
     * This is the only setting read with lenientString. The transitions text is passed to
     * UatRequester.Config as a plain String and is not parsed here.
     */
    public static final UatRequester.Config getUatRequesterConfig(Map<String, ? extends Object> map) {
        String lenientString = LenientValuesKt.lenientString(map.get("udd.uat.transitions"));
        return new UatRequester.Config(lenientString == null ? UatRequester.Config.Companion.getDEFAULT().getTransitions() : lenientString);
    }

    /**
     * The wakelock config takes stop delay, expiry and renew period as three longs in the order
     * read. This method checks no relation between expiry and renew period.
     */
    public static final WakelockRequester.Config getWakelockConfig(Map<String, ? extends Object> map) {
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get("udd.wakelock.stopDelay"));
        long stopDelay = lenientDuration == null ? WakelockRequester.Config.Companion.getDEFAULT().getStopDelay_UwyO8pc() : lenientDuration.value;
        DurationHelpers lenientDuration2 = LenientValuesKt.lenientDuration(map.get("udd.wakelock.wakelockExpiry"));
        long wakelockExpiry = lenientDuration2 == null ? WakelockRequester.Config.Companion.getDEFAULT().getWakelockExpiry_UwyO8pc() : lenientDuration2.value;
        DurationHelpers lenientDuration3 = LenientValuesKt.lenientDuration(map.get("udd.wakelock.wakelockRenewPeriod"));
        return new WakelockRequester.Config(stopDelay, wakelockExpiry, lenientDuration3 == null ? WakelockRequester.Config.Companion.getDEFAULT().getWakelockRenewPeriod_UwyO8pc() : lenientDuration3.value, null);
    }
}
