/*
 * Supplies a fused location client only when Google Play services reports availability for the
 * stored context, and null otherwise.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import app.sensor.Intrinsics;

import com.google.android.gms.common.GoogleApiAvailability;

public final class FusedLocationClientProviderImpl implements FusedLocationClientProvider {
    private final Context context;

    public FusedLocationClientProviderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Availability is checked on every call rather than cached, so the answer can change between
     * calls, and callers must handle a null result.
     */
    @Override
    public FusedLocationProviderClient getFusedLocationClient() {
        // A result of 0 means the location services are available
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
                ? LocationServices.getFusedLocationProviderClient(context) : null;
    }
}
