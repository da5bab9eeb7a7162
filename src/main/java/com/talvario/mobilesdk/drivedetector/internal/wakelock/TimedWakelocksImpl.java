/*
 * Acquires a new timed wakelock for each request and keeps no handle, so only the timeout releases
 * it. Failures are logged with the tag and are not rethrown.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakelock;

import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LoggersKt;

import kotlin.Pair;

import duration.DurationHelpers;

import runtime.KotlinSupport;

public final class TimedWakelocksImpl implements TimedWakelocks {

    private final Logger log;

    private final PowerManager powerManager;

    public TimedWakelocksImpl(PowerManager powerManager) {
        KotlinSupport.checkNotNullParameter(powerManager, "powerManager");
        this.powerManager = powerManager;
        this.log = LoggersKt.logger("DD.TimedWakelock");
    }

    @Override
    public void addRequest_VtjQ1oo(long duration, String tag) {
        KotlinSupport.checkNotNullParameter(tag, "tag");
        try {
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running but not the
            // screen.
            PowerManager.WakeLock wakeLock = this.powerManager.newWakeLock(1, tag);
            // The duration is converted to whole milliseconds, and any fraction is dropped.
            wakeLock.acquire(DurationHelpers.getInWholeMilliseconds(duration));
        } catch (Throwable e) {
            // Catching Throwable keeps a failed acquire, such as a permission error, from reaching
            // the caller.
            this.log.e("acquireWakeLock failed", KotlinSupport.mapOf(new Pair<>("tag", tag)), e);
        }
    }
}
