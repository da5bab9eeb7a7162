/*
 * Time since boot, counting deep sleep, unaffected by wall-clock changes.
 */
package com.talvario.sdk.internal.util;

import android.os.SystemClock;

public final class TimeProviderImpl implements TimeProvider {
    @Override
    public long elapsedRealTime() {
        return SystemClock.elapsedRealtime();
    }
}
