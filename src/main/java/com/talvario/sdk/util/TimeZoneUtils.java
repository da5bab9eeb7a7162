package com.talvario.sdk.util;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Time-zone helpers for the trip data. */
public final class TimeZoneUtils {
    /** ISO-8601 date and time in UTC, for logs. */
    public static final SimpleDateFormat ISO_8610_DATEFORMAT = newIsoFormat();

    private TimeZoneUtils() {
    }

    private static SimpleDateFormat newIsoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US) {
            @Override
            public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
                return super.format(date, toAppendTo, pos);
            }

            @Override
            public synchronized Date parse(String text, ParsePosition pos) {
                return super.parse(text, pos);
            }
        };
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The device's UTC offset at that time, daylight saving included, as "+01:00". */
    public static String getTZStringWithDST(long timeMillis) {
        int offsetMinutes = TimeZone.getDefault().getOffset(timeMillis) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        int abs = Math.abs(offsetMinutes);
        return String.format(Locale.US, "%c%02d:%02d", sign, abs / 60, abs % 60);
    }
}
