package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * Whether the engine considers the user to be driving.
 */
public enum DrivingState {
    NOT_DRIVING,
    DRIVING
}
