/*
 * Adapts a Play Services GeofencingEvent to OsGeofencingEvent by reading every field once in the
 * constructor. It reads the transition code, the triggering location wrapped as AndroidLocation
 * with the given boot count, the triggering geofences wrapped as AndroidGeofence, and the error
 * code. The getters return these stored values, and toString uses the shared pretty-printer.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import android.location.Location;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.AndroidLocation;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class AndroidGeofencingEvent implements OsGeofencingEvent {
    private final int bootCount;
    private final int errorCode;
    private final int geofenceTransition;
    private final boolean hasError;
    private final List<OsGeofence> triggeringGeofences;
    private final OsLocation triggeringLocation;

    public AndroidGeofencingEvent(GeofencingEvent src, int bootCount) {
        Intrinsics.B(src, "src");
        this.bootCount = bootCount;
        this.geofenceTransition = src.getGeofenceTransition();
        Location triggeringLocation = src.getTriggeringLocation();
        ArrayList<OsGeofence> geofences = null;
        // A missing triggering location stays null instead of being wrapped. Otherwise the boot
        // count is handed to AndroidLocation together with the platform Location.
        this.triggeringLocation = triggeringLocation == null ? null : new AndroidLocation(triggeringLocation, bootCount);
        List<Geofence> triggeringGeofences = src.getTriggeringGeofences();
        if (triggeringGeofences != null) {
            // The list stays null when the source has none, so callers must tell a null list apart
            // from an empty one. Otherwise the list is sized to the source list's size.
            geofences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(triggeringGeofences, 10));
            for (Geofence geofence : triggeringGeofences) {
                Intrinsics.w(geofence);
                geofences.add(new AndroidGeofence(geofence));
            }
        }
        this.triggeringGeofences = geofences;
        int errorCode = src.getErrorCode();
        this.errorCode = errorCode;
        // Any error code other than -1 counts as an error: -1 gives hasError false, while 1000
        // gives true.
        this.hasError = errorCode != -1;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public int getGeofenceTransition() {
        return this.geofenceTransition;
    }

    @Override
    public boolean getHasError() {
        return this.hasError;
    }

    @Override
    public List<OsGeofence> getTriggeringGeofences() {
        return this.triggeringGeofences;
    }

    @Override
    public OsLocation getTriggeringLocation() {
        return this.triggeringLocation;
    }

    @Override
    public String toString() {
        return OsGeofencingEventPrettyKt.getPretty(this);
    }
}
