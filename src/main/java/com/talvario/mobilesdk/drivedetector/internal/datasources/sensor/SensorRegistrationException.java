/*
 * Checked exception reporting that registration failed for sensor i.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

public final class SensorRegistrationException extends Exception {
    public SensorRegistrationException(int i) {
        super("Registration failed for sensor " + i);
    }
}
