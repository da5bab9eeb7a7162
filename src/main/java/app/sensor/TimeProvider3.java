package app.sensor;

import java.util.concurrent.TimeUnit;

/**
 * The device clock: wall-clock and boot-relative time, time-zone offsets and names, and the
 * calibrated encoding of a timestamp. The remaining members are the same readings under the names
 * callers use.
 */
public interface TimeProvider3 extends TimeProvider {
    long currentMillis();

    long currentNanos();

    long elapsedRealtime();

    long elapsedRealtimeNanos();

    long encodeTimestamp(long timestamp);

    int offsetHours(long timestamp);

    int offsetMillis(long timestamp);

    String zoneId();

    String zoneName();

    default long currentTime() {
        return currentMillis();
    }

    default long currentTimeMillis() {
        return currentMillis();
    }

    default long now() {
        return currentMillis();
    }

    /** The timestamp relative to the recording, by the calibration of {@link #encodeTimestamp}. */
    default long toRelative(long timestamp) {
        return encodeTimestamp(timestamp);
    }

    default int offsetAt(long timestamp) {
        return offsetHours(timestamp);
    }

    default int zoneOffsetMinutes(long timestamp) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(offsetMillis(timestamp));
    }

    @Override
    default int getOffsetMillis(long timestamp) {
        return offsetMillis(timestamp);
    }
}
