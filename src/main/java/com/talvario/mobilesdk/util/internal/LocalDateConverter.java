/*
 * Converts between epoch milliseconds and calendar days, always reading and writing in UTC; null
 * passes through as null.
 */
package com.talvario.mobilesdk.util.internal;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

public final class LocalDateConverter {
    public final LocalDate toLocalDate(Long millis) {
        // The time of day is dropped: 90,000,000 ms becomes the day after the epoch, which
        // converts back to 86,400,000 ms.
        LocalDate date = millis != null ? LocalDateTime.ofInstant(Instant.ofEpochMilli(millis.longValue()), ZoneOffset.UTC).toLocalDate() : null;
        return date;
    }

    public final Long toEpochMillis(LocalDate date) {
        ChronoLocalDateTime startOfDay;
        Instant instant;
        Long millis = null;
        if(date != null && (startOfDay = date.atStartOfDay()) != null && (instant = startOfDay.toInstant(ZoneOffset.UTC)) != null) {
            millis = instant.toEpochMilli();
        }

        return millis;
    }
}
