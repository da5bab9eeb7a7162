/*
 * Formats an EventLocation as a one-line log string that shows both of its ages and its accuracy.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.PrettyAgeKt;

import app.sensor.Intrinsics;

public final class EventLocationPrettyKt {
    public static final String getPretty(EventLocation eventLocation) {
        Intrinsics.checkNotNullParameter(eventLocation, "<this>");
        // Defaults to the logging age formatter, so log output keeps one consistent age style.
        return pretty(eventLocation, PrettyAgeKt.getLoggingAgeFormatter());
    }

    public static final String pretty(EventLocation eventLocation, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(eventLocation, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        // The event age comes from getTime and the payload age from getPayloadTime, so a stale
        // payload inside a fresh event shows up as a larger payloadAge.
        return "EventLocation(eventAge=" + ageFormatter.prettyAgeFromDdTime(eventLocation.getTime()) + ", payloadAge=" + ageFormatter.prettyAgeFromDdTime(eventLocation.getPayloadTime()) + ", accuracy=" + eventLocation.getAccuracy() + ")";
    }
}
