/*
 * Reads the activity transition result out of an Intent and summarises it as an insertion-ordered
 * map from transition label to activity label. A missing result or a missing event list gives an
 * empty map. Any exception thrown during extraction or formatting gives null.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import android.content.Intent;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResultPrettyKt;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class UatBroadcastReceiverKt {
    static final Map<String, String> asCallSite(Intent intent) {
        List<ActivityTransitionEvent> events;
        try {
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            if (result == null || (events = result.getTransitionEvents()) == null) {
                return MapsKt.emptyMap();
            }
            // Kotlin's mapCapacity turns the event count into a capacity, which is then floored at
            // 16, the LinkedHashMap default.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(events, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (ActivityTransitionEvent activityTransitionEvent : events) {
                Pair pair = new Pair(OsActivityTransitionResultPrettyKt.getPrettyActivityTransitionType(activityTransitionEvent.getTransitionType()), OsActivityRecognitionResultPrettyKt.getPrettyActivityType(activityTransitionEvent.getActivityType()));
                // Keys can only be ENTER, EXIT or ?, so a later event with the same label
                // overwrites an earlier one. For example, two ENTER events leave only the second
                // activity label.
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            return linkedHashMap;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }
}
