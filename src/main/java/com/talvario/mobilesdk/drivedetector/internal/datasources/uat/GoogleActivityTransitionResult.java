/*
 * Wraps a Play services ActivityTransitionResult and converts each of its events, in order, into a
 * GoogleActivityTransitionEvent stamped with the same boot count. The list is built once in the
 * constructor, and getTransitionEvents returns that same list on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GoogleActivityTransitionResult implements OsActivityTransitionResult {
    private final ActivityTransitionResult src;
    private final List<GoogleActivityTransitionEvent> transitionEvents;

    public GoogleActivityTransitionResult(ActivityTransitionResult src, int bootCount) {
        this.src = src;
        List list = src.getTransitionEvents();
        List<ActivityTransitionEvent> list2 = list;
        // collectionSizeOrDefault presizes the list to the event count, using 10 only when the
        // source is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (ActivityTransitionEvent activityTransitionEvent : list2) {
            arrayList.add(new GoogleActivityTransitionEvent(activityTransitionEvent, bootCount));
        }
        this.transitionEvents = arrayList;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionResult
    public List<GoogleActivityTransitionEvent> getTransitionEvents() {
        return this.transitionEvents;
    }

    @Override
    public String toString() {
        return OsActivityTransitionResultPrettyKt.getPretty(this);
    }
}
