package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The location state a report provider gives: GpsState holds the values.
 */
public interface SensorReport {
    int ordinal();
}
