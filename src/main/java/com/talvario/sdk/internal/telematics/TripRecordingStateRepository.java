/*
 * Declares the trip recording state contract: whether a drive is active and which start/stop
 * method began it.
 */
package com.talvario.sdk.internal.telematics;

import com.talvario.sdk.types.DriveStartStopMethod;

public interface TripRecordingStateRepository {
    DriveStartStopMethod getStartStopMethod();

    boolean isInDrive();

    void onTripStarted(DriveStartStopMethod driveStartStopMethod);

    void onTripStopped();
}
