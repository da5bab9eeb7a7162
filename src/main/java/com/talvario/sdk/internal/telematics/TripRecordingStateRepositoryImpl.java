/*
 * Keeps the current trip's start/stop method in one atomic reference, where null means no trip is
 * in progress. onTripStarted stores the method and onTripStopped clears it. isInDrive reads the
 * same slot and reports whether it is non-null. Every reader and writer goes through that single
 * shared value.
 */
package com.talvario.sdk.internal.telematics;

import com.talvario.sdk.types.DriveStartStopMethod;

import java.util.concurrent.atomic.AtomicReference;

import app.sensor.Intrinsics;

public final class TripRecordingStateRepositoryImpl implements com.talvario.sdk.internal.telematics.TripRecordingStateRepository {
    /**
     * Holds a DriveStartStopMethod or null; the atomic reference lets writes from one thread be
     * seen by reads on another.
     */
    private final java.util.concurrent.atomic.AtomicReference currentMethod = new java.util.concurrent.atomic.AtomicReference<>(null);

    private final boolean hasMethod(com.talvario.sdk.types.DriveStartStopMethod driveStartStopMethod) {
        return driveStartStopMethod != null;
    }

    @Override // com.talvario.sdk.internal.telematics.TripRecordingStateRepository
    public com.talvario.sdk.types.DriveStartStopMethod getStartStopMethod() {
        return (DriveStartStopMethod) this.currentMethod.get();
    }

    @Override // com.talvario.sdk.internal.telematics.TripRecordingStateRepository
    public boolean isInDrive() {
        return hasMethod(getStartStopMethod());
    }

    @Override // com.talvario.sdk.internal.telematics.TripRecordingStateRepository
    public void onTripStarted(com.talvario.sdk.types.DriveStartStopMethod method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // A second start overwrites the earlier method without needing a stop in between.
        this.currentMethod.set(method);
    }

    @Override // com.talvario.sdk.internal.telematics.TripRecordingStateRepository
    public void onTripStopped() {
        this.currentMethod.set(null);
    }
}
