package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Diagnostic events go to the EventData table or into the tick file.
 */
public enum SensorRecordMode implements DiagnosticTarget {
    EventData,
    Tick
}
