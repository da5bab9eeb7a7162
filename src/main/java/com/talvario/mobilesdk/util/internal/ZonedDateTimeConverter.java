/*
 * Converts between epoch milliseconds and ZonedDateTime values, always producing results in the
 * UTC zone; null passes through as null.
 */
package com.talvario.mobilesdk.util.internal;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

public final class ZonedDateTimeConverter {
    public final ZonedDateTime toZonedDateTime(Long millis) {
        ZonedDateTime time = millis != null ? Instant.ofEpochMilli(millis.longValue()).atZone(ZoneOffset.UTC) : null;
        return time;
    }

    public final Long toEpochMillis(ZonedDateTime time) {
        ChronoZonedDateTime utcTime;
        Instant instant;
        Long millis = null;
        // Any input zone is first moved to the same instant in UTC; precision below a millisecond
        // is dropped, while 1500 ms round-trips to 1500.
        if(time != null && (utcTime = time.withZoneSameInstant(ZoneOffset.UTC)) != null && (instant = utcTime.toInstant()) != null) {
            millis = instant.toEpochMilli();
        }

        return millis;
    }
}
