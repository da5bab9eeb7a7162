/*
 * Turns an activity-recognition event into an ActivityDiagnosticEvent. The event keeps its system
 * millis and two human-readable ages, one for the event time and one for the recognition result's
 * own time. Each probable activity is mapped through toDiagnostics, which turns the numeric
 * activity type into a readable name and keeps its confidence. getDiagnosticActivityName is public
 * and is reused by the activity-transition converter.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResultKt;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsDetectedActivity;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.ActivityDiagnostic;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.ActivityDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sensor.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ActivityDiagnosticExtKt {
    public static final ActivityDiagnosticEvent toDiagnosticEvent(ActivityEvent activityEvent, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(activityEvent, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        Long systemMillis = activityEvent.getTime().getSystemMillis();
        String eventAge = ageFormatter.prettyAgeFromDdTime(activityEvent.getTime());
        // The age of the recognition result can differ from the event's age when the event was
        // delivered later than the result was produced.
        String resultAge = ageFormatter.prettyAgeFromDdTime(OsActivityRecognitionResultKt.getDdTime(activityEvent.getPayload()));
        List<OsDetectedActivity> probableActivities = activityEvent.getPayload().getProbableActivities();
        Iterator<OsDetectedActivity> it = probableActivities.iterator();
        // Kotlin's collectionSizeOrDefault uses the list size as the initial capacity and falls
        // back to 10 only for non-collection iterables. The output keeps the input order.
        ArrayList<ActivityDiagnostic> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(probableActivities, 10));
        while (it.hasNext()) {
            collection.add(toDiagnostics(it.next()));
        }
        return new ActivityDiagnosticEvent(systemMillis, eventAge, resultAge, collection);
    }

    public static final String getDiagnosticActivityName(int type) {
        // Codes 0 to 5, 7 and 8 get fixed names. Every other code, including 6, falls back to its
        // decimal text, so type 6 yields "6" and type 42 yields "42".
        String str = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? type != 7 ? type != 8 ? String.valueOf(type) : "RUNNING" : "WALKING" : "TILTING" : "UNKNOWN" : "STILL" : "ON_FOOT" : "ON_BICYCLE" : "IN_VEHICLE";
        return str;
    }

    public static final ActivityDiagnostic toDiagnostics(OsDetectedActivity osDetectedActivity) {
        Intrinsics.checkNotNullParameter(osDetectedActivity, "<this>");
        return new ActivityDiagnostic(getDiagnosticActivityName(osDetectedActivity.getType()), osDetectedActivity.getConfidence());
    }
}
