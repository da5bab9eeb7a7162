/*
 * Gives the base collector its three constructor objects and a sensor type through the overridden
 * getters. createData then turns each SensorEvent into one UserAccelerationData record.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;

/**
 * Records user acceleration (acceleration without gravity) from the linear acceleration sensor, each axis negated as the accelerometer is.
 */
public final class DataStreamAdapter extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;

    public DataStreamAdapter(DataStreamSource sensorProvider, DataConverter dataConverter, TimeProvider3 timeProvider) {
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
    }

    /**
     * These getters return the objects passed to the constructor, unchanged.
     */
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
        return Sensor.TYPE_LINEAR_ACCELERATION;
    }

    @Override
    public BaseData createData(DataConverter converter, SensorEvent event) {
        // An event must carry at least three values, or indexing fails. For example, values (0.5,
        // -1.2, 9.0) are stored as (-0.5, 1.2, -9.0), with the event's timestamp kept as given.
        return new UserAccelerationData(event.timestamp, -event.values[0], -event.values[1], -event.values[2], "UNKNOWN", 0L);
    }
}
