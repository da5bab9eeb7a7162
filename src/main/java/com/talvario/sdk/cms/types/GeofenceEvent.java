/*
 * Holds what a geofence broadcast carried, as CmsProvider.getGeofenceEvent extracted it: the error
 * code, the transition, the request ids of the fences that fired and the location that triggered
 * them. The fence-id list drives getFenceCount and isParkedFence.
 */
package com.talvario.sdk.cms.types;

import android.location.Location;

import java.util.List;

/** A geofence transition as the location services reported it. */
public class GeofenceEvent {
    /**
     * A LatLngFence must have this name for isParkedFence to recognise it, because CmsProvider
     * uses the fence name as the request id.
     */
    public static final String PARKED_FENCE = "PARKED_FENCE";

    private final int errorCode;
    private final int geofenceTransition;
    private final List<String> triggeringGeofenceIds;
    private final Location triggeringLocation;

    public GeofenceEvent(int errorCode, int geofenceTransition, List<String> triggeringGeofenceIds, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofenceIds = triggeringGeofenceIds;
        this.triggeringLocation = triggeringLocation;
    }

    public boolean hasError() {
        // Zero means success, and any other code is an error.
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** 1 enter, 2 exit, 4 dwell. */
    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public List<String> getTriggeringGeofenceIds() {
        return triggeringGeofenceIds;
    }

    public int getFenceCount() {
        // Throws if a null list was passed in. CmsProvider always passes a list, possibly an empty
        // one.
        return triggeringGeofenceIds.size();
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }

    /** Whether the parked fence is among the triggering fences. */
    public boolean isParkedFence() {
        return triggeringGeofenceIds.contains(PARKED_FENCE);
    }
}
