package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Why the engine entered its current state.
 */
public enum StateReason {
    NONE
}
