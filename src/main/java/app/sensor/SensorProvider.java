package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SensorHandle;

public interface SensorProvider {
    /**
     * Supplies the sensor handle this object reads from.
     */
    SensorHandle getSensor();
}
