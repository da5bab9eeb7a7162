/*
 * Declares the trip-tracking contract: trips are opened and closed at a DdTime, location events
 * come in through three entry points, and stored trips can be purged or observed as a Flow.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TripManager {
    /**
     * Each method that takes a Continuation is a Kotlin suspend function seen from Java, so it
     * returns either its Unit result or the coroutine suspension marker.
     */
    Object addCarConnectionLossLocation(LocationEvent locationEvent, Continuation<? super Unit> continuation);

    Object addLocation(LocationEvent locationEvent, Continuation<? super Unit> continuation);

    Object addVehicleSpeedLossLocation(LocationEvent locationEvent, Continuation<? super Unit> continuation);

    Object clearParkedLocationCandidates(Continuation<? super Unit> continuation);

    Object endTrip(DdTime ddTime, Continuation<? super Unit> continuation);

    Object purgeTrips_8Mi8wO0(long maxCount, long maxAge, Continuation<? super Unit> continuation);

    Flow<java.util.List<Trip>> recentTrips(long limit);

    Object startTrip(DdTime ddTime, Continuation<? super Unit> continuation);
}
