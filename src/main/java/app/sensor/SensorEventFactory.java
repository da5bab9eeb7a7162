package app.sensor;

import android.hardware.SensorEvent;

public interface SensorEventFactory {

    /**
     * Builds an Android SensorEvent from timestamp, values, sensor type and accuracy.
     */
    SensorEvent createSensorEvent(long timestamp, float[] values, int sensorType, int accuracy);
}
