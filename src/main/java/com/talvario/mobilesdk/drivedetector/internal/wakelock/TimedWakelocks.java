package com.talvario.mobilesdk.drivedetector.internal.wakelock;

/**
 * Holds the device awake for a while: each request acquires its own wakelock that the system
 * releases after the duration (the raw long of a kotlin.time.Duration; Kotlin callers use the
 * addRequest extension).
 */
public interface TimedWakelocks {
    void addRequest_VtjQ1oo(long duration, String tag);
}
