package com.talvario.sdk.internal.distraction;

/** Records changes of the do-not-disturb setting during a trip. */
public interface DoNotDisturbMonitor {
    void poll();

    void reset();
}
