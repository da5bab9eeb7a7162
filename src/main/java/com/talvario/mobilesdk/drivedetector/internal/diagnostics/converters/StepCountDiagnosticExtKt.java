/*
 * Converts a step-count event into a StepCountDiagnosticEvent carrying the event's millis and age,
 * the age of the payload's own nanosecond timestamp and the step count.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.StepCountDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import app.sensor.Intrinsics;

public final class StepCountDiagnosticExtKt {
    public static final StepCountDiagnosticEvent toDiagnosticEvent(StepCountEvent stepCountEvent, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(stepCountEvent, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        // The payload timestamp is boxed and formatted with prettyAgeFromNanos, while the event
        // time uses prettyAgeFromDdTime.
        return new StepCountDiagnosticEvent(stepCountEvent.getTime().getSystemMillis(), ageFormatter.prettyAgeFromDdTime(stepCountEvent.getTime()), ageFormatter.prettyAgeFromNanos(Long.valueOf(stepCountEvent.getPayload().getTimestamp())), stepCountEvent.getPayload().getStepCount());
    }
}
