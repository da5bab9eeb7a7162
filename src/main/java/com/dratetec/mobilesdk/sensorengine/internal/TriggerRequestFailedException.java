package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The sensor manager refused to arm the trigger sensor.
 */
public final class TriggerRequestFailedException extends Exception {
    public TriggerRequestFailedException(int sensorType) {
        super("Trigger request failed for sensor " + sensorType);
    }
}
