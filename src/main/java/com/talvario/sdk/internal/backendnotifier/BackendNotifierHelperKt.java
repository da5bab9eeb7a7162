/*
 * Reduces a set of tick creation times, held as decimal strings, to the oldest one. It then uses
 * that value to judge whether a dataset, named by a numeric string, counts as uploaded.
 */
package com.talvario.sdk.internal.backendnotifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.sensor.Intrinsics;

public final class BackendNotifierHelperKt {
    /**
     * Entries for which toLongOrNull returns null are skipped, so an empty set, or one with no usable
     * entries, hands minOrNull an empty list.
     */
    public static final Long getOldestTickTimeStamp(Set<String> tickCreationTimes) {
        Intrinsics.checkNotNullParameter(tickCreationTimes, "tickCreationTimes");

        ArrayList<Long> timestamps = new ArrayList<>();
        Iterator<String> iterator = tickCreationTimes.iterator();

        while (iterator.hasNext()) {
            Long timestamp = StringsKt.toLongOrNull(iterator.next());
            if (timestamp != null) {
                timestamps.add(timestamp);
            }
        }

        // minOrNull gives null for an empty list and otherwise the smallest value, e.g. {"17",
        // "x", "12"} yields 12.
        return CollectionsKt.minOrNull(timestamps);
    }

    public static final boolean isDatasetUploaded(String dataset, Long oldestTickTimeStamp) {
        Intrinsics.checkNotNullParameter(dataset, "dataset");

        // Only a dataset that parses and is at or after the oldest tick returns false. With oldest
        // 100, "100" gives false, while "99", "abc" or a null oldest all give true.
        if (oldestTickTimeStamp != null) {
            Number timestampNumeric = StringsKt.toLongOrNull(dataset);
            if (timestampNumeric != null && timestampNumeric.longValue() >= oldestTickTimeStamp) {
                return false;
            }
        }

        return true;
    }
}
