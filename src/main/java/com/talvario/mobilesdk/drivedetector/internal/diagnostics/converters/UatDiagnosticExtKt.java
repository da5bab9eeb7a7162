/*
 * Converts an activity-transition event into a UatDiagnosticEvent with the event's millis and age,
 * the age of the transition result's own time, the activity name and the transition-direction
 * name.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionResultKt;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.UatDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import app.sensor.Intrinsics;

public final class UatDiagnosticExtKt {
    /**
     * Code 0 is the enter transition and code 1 the exit transition. Any other code becomes its
     * decimal text, so 2 yields "2".
     */
    private static final String getDiagnosticTransitionName(int transitionType) {
        String name;
        if (transitionType == 0) {
            name = "ACTIVITY_TRANSITION_ENTER";
        } else if (transitionType != 1) {
            name = String.valueOf(transitionType);
        } else {
            name = "ACTIVITY_TRANSITION_EXIT";
        }
        return name;
    }

    public static final UatDiagnosticEvent toDiagnosticEvent(UatEvent uatEvent, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(uatEvent, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        // The activity type is named through ActivityDiagnosticExtKt.getDiagnosticActivityName, so
        // type 7 reads "WALKING" and unlisted types such as 6 read "6", matching activity events.
        return new UatDiagnosticEvent(uatEvent.getTime().getSystemMillis(), ageFormatter.prettyAgeFromDdTime(uatEvent.getTime()), ageFormatter.prettyAgeFromDdTime(OsActivityTransitionResultKt.getDdTime(uatEvent.getPayload())), ActivityDiagnosticExtKt.getDiagnosticActivityName(uatEvent.getPayload().getActivityType()), getDiagnosticTransitionName(uatEvent.getPayload().getTransitionType()));
    }
}
