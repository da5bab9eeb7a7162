package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The sensor manager refused to register a listener for the sensor.
 */
public final class ListenerRegistrationException extends Exception {
    public ListenerRegistrationException(int sensorType) {
        super("Register listener failed for sensor " + sensorType);
    }
}
