package app.sensor;

import android.hardware.TriggerEvent;

/**
 * A copy of one trigger-sensor event: the system reuses its TriggerEvent objects.
 */
public final class SensorTriggerEvent {
    public final int sensorType;
    public final long timestamp;
    public final float[] values;

    public SensorTriggerEvent(TriggerEvent event) {
        this.sensorType = event.sensor != null ? event.sensor.getType() : 0;
        this.timestamp = event.timestamp;
        this.values = event.values != null ? event.values.clone() : new float[0];
    }
}
