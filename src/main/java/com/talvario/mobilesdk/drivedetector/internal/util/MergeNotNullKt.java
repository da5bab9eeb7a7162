/*
 * Combines several nullable flows into one merged flow.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;


import kotlin.collections.EmptyList;
import kotlin.collections.n_2;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class MergeNotNullKt {
    // Merges the given flows into a single flow.
    public static final <T> Flow mergeNotNull(Flow... flows) {
        Intrinsics.checkNotNullParameter(flows, "flows");
        // Null entries are dropped before merging, and an empty array takes the EmptyList branch,
        // so merge receives no flows.
        return kotlinx.coroutines.flow.FlowKt.merge(CollectionsKt.filterNotNull(flows.length == 0 ? EmptyList.INSTANCE : new n_2(0, flows)));
    }
}
