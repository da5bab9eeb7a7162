/*
 * Builds readable strings for transition events and results, which the Google wrapper classes
 * return from toString. An event renders as its age, computed from boot count and timestamp, then
 * its transition label and activity label. A result renders its event list, and each element
 * prints through its own toString.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResultPrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.PrettyAgeKt;

public final class OsActivityTransitionResultPrettyKt {
    public static final String getPretty(OsActivityTransitionEvent osActivityTransitionEvent) {
        StringBuilder sb = new StringBuilder("OsActivityTransitionEvent(age=");
        sb.append(PrettyAgeKt.prettyAgeFromDdTime(OsActivityTransitionResultKt.getDdTime(osActivityTransitionEvent)));
        sb.append(", ");
        sb.append(getPrettyActivityTransitionType(osActivityTransitionEvent.getTransitionType()));
        sb.append(" ");
        sb.append(OsActivityRecognitionResultPrettyKt.getPrettyActivityType(osActivityTransitionEvent.getActivityType()));
        sb.append(")");
        return sb.toString();
    }

    /**
     * Maps 0 to ENTER and 1 to EXIT; any other value gives ? instead of failing.
     */
    public static final String getPrettyActivityTransitionType(int i) {
        if (i == 0) {
            return "ENTER";
        }
        if (i == 1) {
            return "EXIT";
        }
        return "?";
    }

    public static final String getPretty(OsActivityTransitionResult osActivityTransitionResult) {
        return "OsActivityTransitionResult(" + osActivityTransitionResult.getTransitionEvents() + ")";
    }
}
