/*
 * Treats a speed streak as active only when its start time is above zero, so zero or negative
 * means inactive.
 */
package com.talvario.sdk.internal.phoneonly;

import app.sensor.Intrinsics;

public final class WiFiSpeedStreakKt {
    public static final boolean isActive(WiFiSpeedStreak wiFiSpeedStreak) {
        Intrinsics.checkNotNullParameter(wiFiSpeedStreak, "<this>");
        return wiFiSpeedStreak.getStartTime() > 0;
    }
}
