/*
 * Checked exception reporting that sensor i returned null.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

public final class NullSensorException extends Exception {
    public NullSensorException(int i) {
        super("Sensor " + i + " returned null");
    }
}
