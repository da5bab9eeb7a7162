/*
 * Thins a time-ordered event list by a minimum gap, always keeping the newest event.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import duration.DurationHelpers;


public final class ListSampledKt {
    public static final <T extends Event> List<T> sampled_HG0u8IE(List<? extends T> list, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$sampled");
        ListIterator<? extends T> listIterator = list.listIterator(list.size());
        ArrayList arrayList = new ArrayList();
        Event event = null;
        // Walk from the newest event backwards, keeping events at least the given duration apart
        while (listIterator.hasPrevious()) {
            T previous = listIterator.previous();
            // The newest event is always kept. Each older event is kept when its gap to the event
            // just after it in the list is at least j, whether or not that later event was kept.
            // For example, times 0, 4, 9, 10 with j=5 run as follows: keep 10, drop 9 (gap 1),
            // keep 4 (gap 5), drop 0 (gap 4), giving [4, 10].
            if (event == null || DurationHelpers.compare(event.getTime().minus_5sfh64U(previous.getTime()), j) >= 0) {
                arrayList.add(previous);
            }
            event = previous;
        }
        return CollectionsKt.reversed(arrayList);
    }
}
