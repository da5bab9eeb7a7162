/*
 * Supplies a SensorEvent for a given Android sensor type constant.
 */
package app.sensor;

import android.hardware.SensorEvent;

public interface SensorEventSource {
    SensorEvent getSensorEvent(int sensorType);
}
