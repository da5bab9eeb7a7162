/*
 * Builds DdTime stamps from a TimeProvider and tags them with its current boot count.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import app.sensor.Intrinsics;

public final class TimeProviderExtKt {
    /**
     * The boot count is read now while the timestamps are supplied by the caller, so those
     * timestamps should come from the current boot.
     */
    public static final DdTime ddTime(TimeProvider timeProvider, long elapsedRealtimeNanos, long systemMillis) {
        Intrinsics.checkNotNullParameter(timeProvider, "<this>");
        return new DdTime(timeProvider.bootCount(), elapsedRealtimeNanos, systemMillis);
    }

    public static final DdTime now(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "<this>");
        return new DdTime(timeProvider.bootCount(), timeProvider.elapsedRealtimeNanos(), timeProvider.systemMillis());
    }
}
