package com.talvario.sdk.sensorflowinterface;

/** Log levels of the SensorFlow library, most detailed first. */
public enum SensorFlowLogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
