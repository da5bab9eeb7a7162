/*
 * Derives a missing flag from a LocationProviderStatus. It is true only when the provider is
 * required but not available, so an optional provider is never missing.
 */
package com.talvario.mobilesdk.drivedetector.internal.locationprovider;

import app.sensor.Intrinsics;

public final class LocationProviderStatusKt {
    public static final boolean getMissing(LocationProviderStatus locationProviderStatus) {
        Intrinsics.checkNotNullParameter(locationProviderStatus, "<this>");
        return locationProviderStatus.getRequired() && !locationProviderStatus.getAvailable();
    }
}
