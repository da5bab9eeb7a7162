package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The device has no sensor of the requested type.
 */
public final class SensorUnavailableException extends Exception {
    public SensorUnavailableException(int sensorType) {
        super("Sensor unavailable: " + sensorType);
    }
}
