package com.talvario.sdk;

import android.os.SystemClock;

/** The SDK's clocks: wall time, time since boot and uptime, in milliseconds. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /** The clock the filter engine stamps its records with: wall time in milliseconds. */
    public static long getFilterEngineClock() {
        return now();
    }
}
