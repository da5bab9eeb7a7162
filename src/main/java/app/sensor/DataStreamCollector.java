package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;

/**
 * Records the device attitude from the game rotation vector (no magnetometer) as quaternions.
 */
public final class DataStreamCollector extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;

    public DataStreamCollector(DataStreamSource sensorProvider, DataConverter dataConverter, TimeProvider3 timeProvider) {
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
    }

    @Override
    public DataStreamSource getProcessor() {
        return sensorProvider;
    }

    @Override
    public DataConverter getConfig() {
        return dataConverter;
    }

    @Override
    public TimeProvider3 getFilter() {
        return timeProvider;
    }

    /** The Sensor.TYPE_* value this collector reads. */
    @Override
    public int getSamplingRate() {
        return Sensor.TYPE_GAME_ROTATION_VECTOR;
    }

    @Override
    public BaseData createData(DataConverter converter, SensorEvent event) {
        // Rotation vector events carry x, y, z and, on most devices, w; without w it follows from
        // the unit length of the quaternion.
        float[] v = event.values;
        float w = v.length > 3 ? v[3] : (float) Math.sqrt(Math.max(0.0, 1.0 - v[0] * v[0] - v[1] * v[1] - v[2] * v[2]));
        return new QuaternionData(event.timestamp, w, v[0], v[1], v[2], "UNKNOWN", 0L);
    }
}
