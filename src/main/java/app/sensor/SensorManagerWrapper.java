package app.sensor;

import android.hardware.SensorManager;

/**
 * The sensor manager as the engine uses it.
 */
public final class SensorManagerWrapper {
    public final SensorManager sensorManager;

    public SensorManagerWrapper(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }
}
