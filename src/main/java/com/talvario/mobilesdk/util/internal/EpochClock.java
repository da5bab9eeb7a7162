/*
 * Supplies the current time as one long; SystemEpochClock returns wall-clock milliseconds since
 * the epoch.
 */
package com.talvario.mobilesdk.util.internal;

public interface EpochClock {
    long now();
}
