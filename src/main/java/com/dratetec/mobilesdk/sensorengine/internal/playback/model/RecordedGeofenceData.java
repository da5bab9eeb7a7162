package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.RequestIdentifiable;

/**
 * A geofence of a recorded geofencing event, by its request id.
 */
public final class RecordedGeofenceData implements RequestIdentifiable {
    private final String requestId;

    public RecordedGeofenceData(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
