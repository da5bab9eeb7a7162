package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

import java.util.concurrent.TimeUnit;

/**
 * The location tuples' clocks: the device clock and the filter engine's clock.
 */
public final class ClockSource implements TupleConverter {
    public final TimeProvider3 deviceClock;
    public final TimeProvider2 filterEngineClock;

    public ClockSource(TimeProvider3 deviceClock, TimeProvider2 filterEngineClock) {
        this.deviceClock = deviceClock;
        this.filterEngineClock = filterEngineClock;
    }

    /**
     * The tuple of a fix, at the filter engine's time of the fix in milliseconds: the engine's
     * clock now less the fix's age on the device's boot clock. An accuracy the fix does not have
     * is null; a fix says nothing of being mocked, so none is.
     */
    @Override
    public LocationTuple toLocationTuple(GpsLocation location) {
        long age = this.deviceClock.elapsedRealtime() - TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
        return new LocationTuple(this.filterEngineClock.clockMillis() - age, location.getLatitude(), location.getLongitude(), location.getAltitude(),
                location.getSpeed(), location.getBearing(), location.getAccuracy(),
                location.hasVerticalAccuracy() ? Double.valueOf(location.getVerticalAccuracyMeters()) : null,
                location.hasBearingAccuracy() ? Double.valueOf(location.getBearingAccuracyDegrees()) : null,
                location.hasSpeedAccuracy() ? Double.valueOf(location.getSpeedAccuracyMetersPerSecond()) : null,
                false, location.getProvider(), false);
    }
}
