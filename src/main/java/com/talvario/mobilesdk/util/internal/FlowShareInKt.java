/*
 * Shares one upstream collection of a flow among all collectors in the given scope.
 */
package com.talvario.mobilesdk.util.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.sensor.Intrinsics;

public final class FlowShareInKt {
    public static final <T> Flow shareIn(Flow flow, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Upstream starts with the first subscriber and stops at once when the last one leaves.
        // Long.MAX_VALUE keeps the single replayed value after stopping, so the next subscriber
        // sees it at once.
        return FlowKt.shareIn(flow, scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 1);
    }
}
