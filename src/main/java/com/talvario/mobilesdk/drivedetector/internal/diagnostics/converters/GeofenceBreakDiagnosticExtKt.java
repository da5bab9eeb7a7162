/*
 * Converts a geofence-break event into a GeofenceBreakDiagnosticEvent. The event's time gives the
 * millis and the event age. The broken geofence is described from its resolved Geofence when one
 * is attached, otherwise from its GeofenceId alone. The triggering location is summarised by
 * provider, age, speed and accuracy. The break reason is named, and the distance is taken from
 * GeofenceEventExtKt. Every age string comes from the same AgeFormatter passed in by the caller.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocationKt;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.GeofenceBreakDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.GeofenceDiagnostic;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.LocationDiagnostic;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakReason;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceEventExtKt;
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTypePrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class GeofenceBreakDiagnosticExtKt {
    /**
     * A resolved geofence carries its radius, which is boxed so it can fill the nullable radius
     * slot. The age is measured from the geofence's plant time, not from the break time.
     */
    private static final GeofenceDiagnostic toDiagnostics(Geofence geofence, AgeFormatter ageFormatter) {
        return new GeofenceDiagnostic(GeofenceTypePrettyKt.getPretty(geofence.getId().getType()), Float.valueOf(geofence.getRadius()), ageFormatter.prettyAgeFromDdTime(geofence.getId().getPlantTime()));
    }

    private static final GeofenceDiagnostic toDiagnostics(GeofenceId geofenceId, AgeFormatter ageFormatter) {
        // With only the id there is no radius, so that slot is null. The type and plant-time age
        // are still reported.
        return new GeofenceDiagnostic(GeofenceTypePrettyKt.getPretty(geofenceId.getType()), null, ageFormatter.prettyAgeFromDdTime(geofenceId.getPlantTime()));
    }

    private static final LocationDiagnostic toDiagnostics(OsLocation osLocation, AgeFormatter ageFormatter) {
        String provider = osLocation.getProvider();
        // A null provider is reported as "?". Speed and accuracy come from the OrNull helpers and
        // are passed on as returned, so absent readings may reach the diagnostic as null.
        return new LocationDiagnostic(provider == null ? "?" : provider, ageFormatter.prettyAgeFromDdTime(OsLocationKt.getDdTime(osLocation)), OsLocationKt.getSpeedOrNull(osLocation), OsLocationKt.getAccuracyOrNull(osLocation));
    }

    public static final GeofenceBreakDiagnosticEvent toDiagnosticEvent(GeofenceBreakEvent geofenceBreakEvent, AgeFormatter ageFormatter) {
        GeofenceDiagnostic diagnostics;
        Intrinsics.checkNotNullParameter(geofenceBreakEvent, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        Long systemMillis = geofenceBreakEvent.getTime().getSystemMillis();
        String eventAge = ageFormatter.prettyAgeFromDdTime(geofenceBreakEvent.getTime());
        Geofence resolvedGeofence = geofenceBreakEvent.getResolvedGeofence();
        // A resolved geofence takes precedence, and its radius is included. When none is attached,
        // the geofence id is used instead.
        if (resolvedGeofence == null || (diagnostics = toDiagnostics(resolvedGeofence, ageFormatter)) == null) {
            diagnostics = toDiagnostics(geofenceBreakEvent.getGeofenceId(), ageFormatter);
        }
        // The constructor arguments are in this order: millis, event age, geofence, triggering
        // location, reason name and distance.
        return new GeofenceBreakDiagnosticEvent(systemMillis, eventAge, diagnostics, toDiagnostics(geofenceBreakEvent.getTriggeringLocation(), ageFormatter), getDiagnosticName(geofenceBreakEvent.getReason()), GeofenceEventExtKt.getDistance(geofenceBreakEvent));
    }

    /**
     * System maps to "system" and Manual to "manual". Any other constant throws
     * NoWhenBranchMatchedException.
     */
    public static final String getDiagnosticName(GeofenceBreakReason geofenceBreakReason) {
        Intrinsics.checkNotNullParameter(geofenceBreakReason, "<this>");
        String str;
        switch (geofenceBreakReason) {
            case System:
                str = "system";
                break;
            case Manual:
                str = "manual";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
