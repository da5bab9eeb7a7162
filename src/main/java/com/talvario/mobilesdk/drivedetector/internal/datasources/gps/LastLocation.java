/*
 * Declares a suspending lookup that yields the last known location as a LocationEvent.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent;

import kotlin.coroutines.Continuation;

public interface LastLocation {
    Object getLastLocation(Continuation<? super LocationEvent> continuation);
}
