package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.ConfigSource;
import app.sensor.GpsLocation;

import java.util.List;

/**
 * A recorded geofencing event: the transition, the location that triggered it, the geofences it
 * concerns and the error code.
 */
public final class RecordedGeofencingEventData implements Payload, ConfigSource {
    private final PayloadType type = PayloadType.GEOFENCING_EVENT;
    private final int transition;
    private final RecordedLocationData triggeringLocation;
    private final List<RecordedGeofenceData> geofences;
    private final int errorCode;
    private final boolean triggeringLocationAvailable;

    public RecordedGeofencingEventData(int transition, RecordedLocationData triggeringLocation,
            List<RecordedGeofenceData> geofences, int errorCode, boolean triggeringLocationAvailable) {
        this.transition = transition;
        this.triggeringLocation = triggeringLocation;
        this.geofences = geofences;
        this.errorCode = errorCode;
        this.triggeringLocationAvailable = triggeringLocationAvailable;
    }

    @Override
    public int getCount() {
        return transition;
    }

    @Override
    public GpsLocation getMode() {
        return triggeringLocation;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getEntries() {
        return geofences;
    }

    @Override
    public int getLimit() {
        return errorCode;
    }

    @Override
    public boolean isEnabled() {
        return triggeringLocationAvailable;
    }
}
