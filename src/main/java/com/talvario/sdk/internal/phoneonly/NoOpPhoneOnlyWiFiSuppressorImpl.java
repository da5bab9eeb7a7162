/*
 * Provides a suppressor that never acts: isEnabled and shouldSuppress return false, and the trip,
 * geofence, speed and clear calls do nothing. Callers can use it wherever Wi-Fi based suppression
 * should be off.
 */
package com.talvario.sdk.internal.phoneonly;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Intrinsics;

public final class NoOpPhoneOnlyWiFiSuppressorImpl implements PhoneOnlyWiFiSuppressor {
    @Override
    public void runIn(CoroutineScope coroutineScope) {
        // Only the null check on the scope runs, and nothing is launched in it.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public void startTrip() {
    }

    @Override
    public void stopTrip() {
    }

    @Override
    public void geofenceExit() {
    }

    @Override
    public void addSpeed(float mps) {
    }

    @Override
    public boolean shouldSuppress() {
        return false;
    }
}
