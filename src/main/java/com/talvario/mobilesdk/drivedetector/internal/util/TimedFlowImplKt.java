/*
 * Wraps a flow in TimedFlowImpl, bound to the given scope and logger and using two durations.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class TimedFlowImplKt {
    public static final <T> Flow timed_J7AnP2E(Flow flow, CoroutineScope scope, Logger logger, long duration, long otherDuration) {
        Intrinsics.checkNotNullParameter(flow, "$this$timed");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The arguments are reordered here: the durations come before the logger in the
        // constructor call, and the final argument is passed as null.
        return new TimedFlowImpl<>(flow, scope, duration, otherDuration, logger, null);
    }
}
