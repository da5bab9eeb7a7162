/*
 * Logs a diagnostic entry when a channel send result is a failure and does nothing otherwise. The
 * entry carries the caller's label, two flags and a value derived from the result.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.logging;

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ChannelResult.Failed;
import kotlinx.coroutines.channels.h_2;

import app.sensor.Intrinsics;

public final class ChannelResultLogKt {
    public static final <T> void logIfFailed_JslgfBc(Object obj, Logger log, String what) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(what, "what");
        // Only failed results reach the logger, so the isFailure entry is always true here, and
        // isClosed tells a closed channel apart from other failures.
        if (obj instanceof Failed) {
            log.d(what + ": channel send failed", MapsKt.mapOf(new Pair[]{new Pair<>("isFailure", String.valueOf(obj instanceof Failed)), new Pair<>("isClosed", String.valueOf(obj instanceof Closed))}), h_2.a(obj));
        }
    }

    public static final <T> void statsdIfFailed_JslgfBc(Object obj, Logger log, String what) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(what, "what");
        // Delegates to logIfFailed_JslgfBc with the same arguments.
        logIfFailed_JslgfBc(obj, log, what);
    }
}
