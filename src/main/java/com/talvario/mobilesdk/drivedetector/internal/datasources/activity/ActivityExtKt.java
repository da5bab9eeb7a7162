/*
 * Classifies detected activities as driving or on foot against a minimum confidence. The
 * per-activity checks compare the type code and the confidence; the per-result overloads look only
 * at the first entry of the probable activities and return false when that list is empty.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;


import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class ActivityExtKt {
    /**
     * Type codes 2, 7 and 8, which getPrettyActivityType labels ON_FOOT, WALKING and RUNNING;
     * isOnFoot accepts any of them.
     */
    private static final List<Integer> ON_FOOT_ACTIVITY_TYPES = kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 7, 8});

    public static final boolean isDriving(OsDetectedActivity osDetectedActivity, int minConfidence) {
        Intrinsics.checkNotNullParameter(osDetectedActivity, "<this>");
        // Type 0 is the code getPrettyActivityType labels IN_VEHICLE, and the bound is inclusive,
        // so confidence 75 with minConfidence 75 counts as driving.
        return osDetectedActivity.getType() == 0 && osDetectedActivity.getConfidence() >= minConfidence;
    }

    public static final boolean isOnFoot(OsDetectedActivity osDetectedActivity, int minConfidence) {
        Intrinsics.checkNotNullParameter(osDetectedActivity, "<this>");
        return ON_FOOT_ACTIVITY_TYPES.contains(Integer.valueOf(osDetectedActivity.getType())) && osDetectedActivity.getConfidence() >= minConfidence;
    }

    public static final boolean isDriving(OsActivityRecognitionResult osActivityRecognitionResult, int minConfidence) {
        Intrinsics.checkNotNullParameter(osActivityRecognitionResult, "<this>");
        // Only the first activity is checked, so a driving entry further down the list does not
        // count even when its confidence passes.
        OsDetectedActivity osDetectedActivity = (OsDetectedActivity) CollectionsKt.firstOrNull(osActivityRecognitionResult.getProbableActivities());
        return osDetectedActivity != null && isDriving(osDetectedActivity, minConfidence);
    }

    public static final boolean isOnFoot(OsActivityRecognitionResult osActivityRecognitionResult, int minConfidence) {
        Intrinsics.checkNotNullParameter(osActivityRecognitionResult, "<this>");
        OsDetectedActivity osDetectedActivity = (OsDetectedActivity) CollectionsKt.firstOrNull(osActivityRecognitionResult.getProbableActivities());
        return osDetectedActivity != null && isOnFoot(osDetectedActivity, minConfidence);
    }
}
