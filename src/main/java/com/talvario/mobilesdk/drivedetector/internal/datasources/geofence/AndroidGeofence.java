/*
 * Wraps a Play Services Geofence as the SDK's OsGeofence by copying only its request ID at
 * construction, so later reads never touch the source object. toString delegates to the shared
 * pretty-printer, giving OsGeofence(requestId=...).
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import com.google.android.gms.location.Geofence;

import app.sensor.Intrinsics;

public final class AndroidGeofence implements OsGeofence {
    private final String requestId;

    public AndroidGeofence(Geofence src) {
        Intrinsics.B(src, "src");
        String requestId = src.getRequestId();
        Intrinsics.A(requestId, "getRequestId(...)");
        this.requestId = requestId;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.OsGeofence
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public String toString() {
        return OsGeofencingEventPrettyKt.getPretty(this);
    }
}
