package com.talvario.sdk.sensorflowinterface;

/** State of one SensorFlow algorithm; the native side reports the position. */
public enum SensorFlowAlgorithmState {
    IDLE,
    LOADING,
    READY,
    RUNNING,
    FAILED
}
