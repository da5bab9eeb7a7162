/*
 * Reads wall-clock and boot-relative time from the system and offsets and names from the default
 * time zone, and turns timestamps into calibrated values through the injected Calibrator.
 */
package app.sensor;

import android.os.SystemClock;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceClock implements TimeProvider3 {
    public final Calibrator encoder;

    public DeviceClock(Calibrator calibrator) {
        Intrinsics.checkNotNullParameter(calibrator, "encoder");
        this.encoder = calibrator;
    }

    @Override
    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long currentNanos() {
        // Only millisecond precision: the millis are scaled up, so 1,234 ms becomes 1,234,000,000
        // ns, and the last six digits are zero.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public final long encodeTimestamp(long timestamp) {
        Calibrator calibrator = this.encoder;
        // The timestamp is first converted, then calibrated with the argument 11, and the result
        // is cast to long.
        return (long) calibrator.applyCalibration(calibrator.convertTimestamp(timestamp), 11);
    }

    @Override
    public final int offsetHours(long timestamp) {
        // toHours truncates toward zero, so a +5:30 zone (19,800,000 ms) gives 5 and a -3:30 zone
        // (-12,600,000 ms) gives -3.
        return (int) TimeUnit.MILLISECONDS.toHours(offsetMillis(timestamp));
    }

    @Override
    public final int offsetMillis(long timestamp) {
        return TimeZone.getDefault().getOffset(timestamp);
    }

    @Override
    public final String zoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
        return id;
    }

    @Override
    public final String zoneName() {
        TimeZone zone = TimeZone.getDefault();
        // Daylight time is checked for the current moment, not for any timestamp; style 0 is
        // TimeZone.SHORT, and Locale.US keeps the name the same whatever the device language.
        String displayName = zone.getDisplayName(zone.inDaylightTime(new Date()), 0, Locale.US);
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        return displayName;
    }
}
