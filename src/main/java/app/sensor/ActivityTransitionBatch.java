package app.sensor;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTransitionBatch implements ItemProvider {

    public final ArrayList transitions;

    public ActivityTransitionBatch(ActivityTransitionResult result) {
        Iterable events = result.getTransitionEvents();
        Intrinsics.checkNotNullExpressionValue(events, "getTransitionEvents(...)");
        // The list is sized up front to the event count when the iterable is a collection,
        // otherwise to 10.
        ArrayList list =
            new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
        for (ActivityTransitionEvent event : (Iterable<ActivityTransitionEvent>) events) {
            list.add(new ActivityTransitionSample(event));
        }
        this.transitions = list;
    }

    @Override
    public final List getEntries() {
        return this.transitions;
    }
}
