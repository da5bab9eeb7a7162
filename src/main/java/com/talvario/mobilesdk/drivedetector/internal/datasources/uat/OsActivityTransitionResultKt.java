/*
 * Builds a DdTime from an event's boot count and elapsed-realtime nanoseconds, the form the age
 * formatter in the pretty-printer takes.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

public final class OsActivityTransitionResultKt {
    public static final DdTime getDdTime(OsActivityTransitionEvent osActivityTransitionEvent) {
        return new DdTime(osActivityTransitionEvent.getBootCount(), osActivityTransitionEvent.getElapsedRealtimeNanos(), null);
    }
}
