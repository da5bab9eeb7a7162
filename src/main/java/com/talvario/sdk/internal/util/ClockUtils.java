package com.talvario.sdk.internal.util;

/** Wall time and time since boot, in milliseconds. */
public interface ClockUtils {
    long nowMs();

    long elapsedRealtimeMs();
}
