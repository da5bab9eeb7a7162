package app.sensor;

import android.hardware.SensorEvent;

public interface SensorEventFactory {

    /**
     * Builds an Android SensorEvent from timestamp, values, accuracy and sensor type.
     */
    SensorEvent createSensorEvent(long timestamp, float[] values, int accuracy, int sensorType);
}
