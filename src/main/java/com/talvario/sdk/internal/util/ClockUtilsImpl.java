/*
 * Wall time can jump when the clock is reset; elapsedRealtimeMs counts from boot, including sleep.
 */
package com.talvario.sdk.internal.util;

import android.os.SystemClock;

public final class ClockUtilsImpl implements ClockUtils {
    @Override
    public long nowMs() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtimeMs() {
        return SystemClock.elapsedRealtime();
    }
}
