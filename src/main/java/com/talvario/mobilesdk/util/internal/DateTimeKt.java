/*
 * Converts between epoch seconds, java.time values and ISO-8601 text. The epoch converters always
 * return UTC-zoned values. Each parse method reads back what the matching format method writes:
 * formatInstant with parseInstant, formatLocalDate with parseLocalDate, and formatZonedDateTime
 * with parseZonedDateTime.
 */
package com.talvario.mobilesdk.util.internal;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.sensor.Intrinsics;

public final class DateTimeKt {
    public static ZonedDateTime toZonedDateTime$default(long epochSeconds, ZoneId zoneId, int mask, Object marker) {
        // Bit 0 of mask marks zoneId as not supplied, and UTC is then used; with mask 1 the zoneId
        // argument is replaced whatever it held.
        if ((mask & 1) != 0) {
            zoneId = ZoneOffset.UTC;
            Intrinsics.checkNotNullExpressionValue(zoneId, "UTC");
        }
        return toZonedDateTime(epochSeconds, zoneId);
    }

    public static final ZonedDateTime toZonedDateTime(long epochSeconds, ZoneId offset) {
        Intrinsics.checkNotNullParameter(offset, "offset");
        // The zone only shapes the intermediate value; withZoneSameInstant keeps the instant and
        // always returns UTC. Example: 0 with +02:00 gives 1970-01-01T02:00+02:00, which becomes
        // 1970-01-01T00:00Z.
        ZonedDateTime time = Instant.ofEpochSecond(epochSeconds).atZone(offset).withZoneSameInstant(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(time, "withZoneSameInstant(...)");
        return time;
    }

    public static final ZonedDateTime toZonedDateTime(double epochSeconds) {
        // The cast truncates toward zero, so 1.9 becomes 1 and -1.5 becomes -1, dropping any
        // fraction of a second; NaN becomes 0.
        return toUtcDateTime((long) epochSeconds);
    }

    public static final ZonedDateTime toUtcDateTime(long epochSeconds) {
        // Instant.ofEpochSecond throws DateTimeException for values outside the Instant range.
        ZonedDateTime time = Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(time, "atZone(...)");
        return time;
    }

    public static final ZonedDateTime parseZonedDateTime(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // ISO_DATE_TIME accepts an offset with an optional bracketed zone id, as in
        // 2020-01-01T10:00+01:00[Europe/Paris]; text with neither offset nor zone throws
        // DateTimeParseException.
        ZonedDateTime parse = ZonedDateTime.parse(string, DateTimeFormatter.ISO_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    public static final String formatInstant(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        String string = instant.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final String formatLocalDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        String formatted = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatZonedDateTime(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        String formatted = zonedDateTime.format(DateTimeFormatter.ISO_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final Instant parseInstant(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Instant parse = Instant.parse(string);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    public static final LocalDate parseLocalDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        LocalDate parse = LocalDate.parse(string, DateTimeFormatter.ISO_LOCAL_DATE);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }
}
