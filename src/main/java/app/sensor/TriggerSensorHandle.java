package app.sensor;

import android.hardware.SensorManager;

/**
 * Requests one-shot trigger sensors (significant motion) through the sensor manager.
 */
public final class TriggerSensorHandle {
    public final SensorManager sensorManager;

    public TriggerSensorHandle(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }
}
