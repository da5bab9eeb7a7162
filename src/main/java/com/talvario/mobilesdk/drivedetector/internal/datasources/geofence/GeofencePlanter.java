/*
 * Contract for adding and removing geofences. plant takes a whole Geofence while remove takes only
 * a GeofenceType, and both are Kotlin suspend functions that take a Continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType;

import kotlin.coroutines.Continuation;

public interface GeofencePlanter {
    Object plant(Geofence geofence, Continuation<? super Unit> continuation);

    Object remove(GeofenceType geofenceType, Continuation<? super Unit> continuation);
}
