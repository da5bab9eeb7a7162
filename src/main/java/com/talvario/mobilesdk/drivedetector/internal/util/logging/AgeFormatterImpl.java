/*
 * Turns a past timestamp into a short age string, measured against the current time from the
 * injected TimeProvider. The three public methods take a DdTime, a wall-clock millisecond value or
 * an elapsed-realtime nanosecond value. Each returns "null" for null input. Otherwise each works
 * out a millisecond difference against the matching clock and passes it to prettyAge. The DdTime
 * path compares boot counts first and returns a boot delta such as "2b" when they differ.
 */
package com.talvario.mobilesdk.drivedetector.internal.util.logging;

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import kotlin.time.DurationUnit;


import runtime.KotlinSupport;
import helpers.HashHelper;

public final class AgeFormatterImpl implements AgeFormatter {
    private final TimeProvider timeProvider;

    public AgeFormatterImpl(TimeProvider timeProvider) {
        KotlinSupport.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    // Formats an age as hours/minutes/seconds components, falling back to milliseconds for short ages.
    private final String prettyAge(long millis) {
        // Splits the age into components, each taken modulo its larger unit: 65,250 ms gives
        // minutes 1 and seconds 5, so the result is "1m5s". 250 ms has no whole second, so the
        // result is "250ms".
        long hours = millis / 3_600_000L;
        int minutes = (int) (millis / 60_000L % 60L);
        int seconds = (int) (millis / 1_000L % 60L);
        // Holds the millisecond remainder scaled to nanoseconds, which the last branch divides
        // back to milliseconds; 999 * 1,000,000 still fits in an int.
        int nanoseconds = (int) (millis % 1_000L) * 1_000_000;
        // The largest non-zero unit picks the format, and smaller units are dropped from each
        // format below it.
        return hours > 0L ? HashHelper.appendAndToString(new StringBuilder().append(hours).append('h').append(minutes).append('m'), seconds, 's')
                : minutes > 0 ? minutes + "m" + seconds + "s" : seconds > 0 ? seconds + "s" : nanoseconds / 1000000 + "ms";
    }

    @Override
    public String prettyAgeFromDdTime(DdTime then) {
        if (then == null) {
            return "null";
        }
        DdTime now = TimeProviderExtKt.now(this.timeProvider);
        // Elapsed times from different boots are not comparable, so report the boot difference instead.
        int bootDelta = now.getBootCount() - then.getBootCount();
        if (bootDelta != 0) {
            return bootDelta + "b";
        }
        // Integer division truncates the nanosecond difference to whole milliseconds.
        long diffMillis = (now.getElapsedRealtimeNanos() - then.getElapsedRealtimeNanos()) / 1000000;
        return prettyAge(diffMillis);
    }

    @Override
    public String prettyAgeFromMillis(Long millis) {
        if (millis == null) {
            return "null";
        }
        // The argument must be on the same wall-clock basis as systemMillis for the difference to
        // mean anything.
        long nowMillis = this.timeProvider.systemMillis();
        long dAgeMillis = nowMillis - millis.longValue();
        return prettyAge(dAgeMillis);
    }

    @Override
    public String prettyAgeFromNanos(Long nanos) {
        if (nanos == null) {
            return "null";
        }
        // The argument must come from the elapsed-realtime clock; unlike the DdTime path, nothing
        // here checks for a reboot.
        long nowNanos = this.timeProvider.elapsedRealtimeNanos();
        long diffNanos = nowNanos - nanos.longValue();
        return prettyAge(diffNanos / 1000000);
    }
}
