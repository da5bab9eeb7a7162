/*
 * Reports wall-clock milliseconds since the epoch, which can jump when the device clock is
 * changed.
 */
package com.talvario.mobilesdk.util.internal;

public final class SystemEpochClock implements EpochClock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
