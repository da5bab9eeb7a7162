/*
 * Helpers over activity recognition data: looking up the confidence for one type in a list, taking
 * the first entry's type as the most probable, and packing a result's boot count, elapsed-realtime
 * nanoseconds and wall-clock time into a DdTime.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class OsActivityRecognitionResultKt {
    /**
     * Scans the list in order and returns the confidence of the first entry with the given type,
     * or 0 when none matches; for [80% type 0, 15% type 3], type 3 gives 15 and type 1 gives 0.
     */
    public static final int confidenceOfType(List<? extends OsDetectedActivity> list, int type) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator<? extends OsDetectedActivity> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OsDetectedActivity) obj).getType() == type) {
                break;
            }
        }
        OsDetectedActivity osDetectedActivity = (OsDetectedActivity) obj;
        if (osDetectedActivity != null) {
            return osDetectedActivity.getConfidence();
        }
        return 0;
    }

    public static final DdTime getDdTime(OsActivityRecognitionResult osActivityRecognitionResult) {
        Intrinsics.checkNotNullParameter(osActivityRecognitionResult, "<this>");
        return new DdTime(osActivityRecognitionResult.getBootCount(), osActivityRecognitionResult.getElapsedRealtimeNanos(), osActivityRecognitionResult.getTime());
    }

    /**
     * Returns null for an empty list.
     */
    public static final Integer getMostProbableType(List<? extends OsDetectedActivity> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        OsDetectedActivity osDetectedActivity = (OsDetectedActivity) CollectionsKt.firstOrNull(list);
        if (osDetectedActivity != null) {
            return Integer.valueOf(osDetectedActivity.getType());
        }
        return null;
    }
}
