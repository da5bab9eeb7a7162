/*
 * Trip store behind the manager: reads return Flows that can be observed for all trips or a
 * limited number of recent ones, while purge_8Mi8wO0 and update are suspend operations that
 * complete through a Continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip.repository;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.trip.Trip;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TripRepository {
    Flow<java.util.List<com.talvario.mobilesdk.drivedetector.internal.trip.Trip>> getAll();

    Flow<java.util.List<com.talvario.mobilesdk.drivedetector.internal.trip.Trip>> getRecent(long limit);

    Object purge_8Mi8wO0(long maxCount, long maxAge, Continuation<? super Unit> continuation);

    Object update(Trip trip, Continuation<? super Unit> continuation);
}
