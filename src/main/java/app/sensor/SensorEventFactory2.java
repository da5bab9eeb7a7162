/*
 * Builds SensorEvent objects from raw readings. It takes an event sized to the values from the
 * provider, sets the timestamp and accuracy, copies the values in, and attaches the default sensor
 * for the type, which is looked up through SensorManager and cached per type.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import java.util.LinkedHashMap;

public final class SensorEventFactory2 implements SensorEventFactory {
    public final SensorManager sensorManager;
    public final SensorEventSource fakeSensorEventProvider;
    public final LinkedHashMap defaultSensorCache;

    public SensorEventFactory2(SensorManager sensorManager, SensorEventSource fakeSensorEventProvider) {
        Intrinsics.checkNotNullParameter(sensorManager, "sensorManager");
        Intrinsics.checkNotNullParameter(fakeSensorEventProvider, "fakeSensorEventProvider");
        this.sensorManager = sensorManager;
        this.fakeSensorEventProvider = fakeSensorEventProvider;
        this.defaultSensorCache = new LinkedHashMap();
    }

    @Override
    public final SensorEvent createSensorEvent(long timestamp, float[] values, int type, int accuracy) {
        Intrinsics.checkNotNullParameter(values, "values");
        SensorEvent event = this.fakeSensorEventProvider.getSensorEvent(values.length);
        event.timestamp = timestamp;
        event.accuracy = accuracy;
        float[] eventValues = event.values;
        Intrinsics.checkNotNullExpressionValue(eventValues, "values");
        // Copies exactly values.length floats. The provided event's array must hold at least that
        // many, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(values, 0, eventValues, 0, values.length);
        LinkedHashMap cache = this.defaultSensorCache;
        Integer key = type;
        Object obj = cache.get(key);
        // Example: the first call for a type queries SensorManager and stores the result, and
        // later calls reuse it. For a type with no default sensor the lookup gives null, so
        // event.sensor stays null.
        if (obj == null) {
            obj = this.sensorManager.getDefaultSensor(type);
            cache.put(key, obj);
        }
        event.sensor = (Sensor) obj;
        return event;
    }
}
