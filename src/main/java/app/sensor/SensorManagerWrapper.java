package app.sensor;

import android.hardware.SensorManager;

/**
 * The sensor manager as the engine uses it: the engine's default sensor checker.
 */
public final class SensorManagerWrapper extends SensorChecker {
    public SensorManagerWrapper(SensorManager sensorManager) {
        super(sensorManager);
    }
}
