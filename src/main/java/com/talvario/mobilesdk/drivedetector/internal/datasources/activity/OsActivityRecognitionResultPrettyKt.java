/*
 * Builds readable strings for logging activity data: a detected activity becomes its confidence
 * and type name, and a recognition result becomes its age, from prettyAgeFromDdTime, followed by
 * its activity list.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.talvario.mobilesdk.drivedetector.internal.util.logging.PrettyAgeKt;

import app.sensor.Intrinsics;

public final class OsActivityRecognitionResultPrettyKt {
    public static final String getPretty(OsDetectedActivity osDetectedActivity) {
        Intrinsics.checkNotNullParameter(osDetectedActivity, "<this>");
        return osDetectedActivity.getConfidence() + "% " + getPrettyActivityType(osDetectedActivity.getType());
    }

    /**
     * Maps type codes to names; 6 and any code not listed fall through to "?".
     */
    public static final String getPrettyActivityType(int activityType) {
        switch (activityType) {
            case 0:
                return "IN_VEHICLE";
            case 1:
                return "ON_BICYCLE";
            case 2:
                return "ON_FOOT";
            case 3:
                return "STILL";
            case 4:
                return "UNKNOWN";
            case 5:
                return "TILTING";
            case 6:
            default:
                return "?";
            case 7:
                return "WALKING";
            case 8:
                return "RUNNING";
        }
    }

    public static final String getPretty(OsActivityRecognitionResult osActivityRecognitionResult) {
        Intrinsics.checkNotNullParameter(osActivityRecognitionResult, "<this>");
        // The list is rendered by its own toString, so AndroidDetectedActivity entries each show
        // as, for example, "80% IN_VEHICLE".
        return "OsActivityRecognitionResult(age=" + PrettyAgeKt.prettyAgeFromDdTime(OsActivityRecognitionResultKt.getDdTime(osActivityRecognitionResult)) + ", " + osActivityRecognitionResult.getProbableActivities() + ')';
    }
}
