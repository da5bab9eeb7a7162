package app.sensor;

import android.hardware.SensorManager;

/**
 * The sensor manager as a source of sensors.
 */
public final class SensorManagerSource {
    public final SensorManager sensorManager;

    public SensorManagerSource(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }
}
