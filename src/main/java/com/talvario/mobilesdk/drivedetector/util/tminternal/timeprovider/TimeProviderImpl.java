/*
 * Supplies the device clocks and the boot count behind the TimeProvider interface. The boot count
 * is read once at construction and cached, while the three clock methods query the system on each
 * call.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider;

import android.content.ContentResolver;
import android.os.SystemClock;
import android.provider.Settings;

import app.sensor.Intrinsics;

public final class TimeProviderImpl implements TimeProvider {
    private final int _bootCount;

    public TimeProviderImpl(ContentResolver contentResolver) {
        try {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            // Settings.Global.getInt without a default throws the checked SettingNotFoundException
            // when the setting is absent. It escapes unchecked through rethrow, so construction
            // fails instead of storing a value.
            this._bootCount = Settings.Global.getInt(contentResolver, "boot_count");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
    public int bootCount() {
        return this._bootCount;
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
    public long elapsedRealtimeNanos() {
        // Counts time since boot, including deep sleep, and is unaffected by wall-clock changes.
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
    public long systemMillis() {
        // Wall-clock time, which can jump when the user or the network changes the clock.
        return System.currentTimeMillis();
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
    public long uptimeMillis() {
        // Time since boot excluding deep sleep, so it falls behind elapsedRealtimeNanos while the
        // device sleeps.
        return SystemClock.uptimeMillis();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
