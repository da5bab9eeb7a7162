package com.talvario.sdk.sensorflowinterface;

/** Where SensorFlow's log lines go. */
public interface SensorFlowLogger {
    void logSensorFlow(SensorFlowLogLevel level, String tag, String message);
}
