/*
 * Turns magnetic-field sensor events into MagnetometerData records. It hands its three constructor
 * values back through getProcessor, getConfig and getFilter, and reports
 * Sensor.TYPE_MAGNETIC_FIELD through getSamplingRate.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;

/**
 * Records the calibrated magnetic field. The system has already removed the bias, so the stored bias is zero.
 */
public final class StreamSampleCollector extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;

    public StreamSampleCollector(DataStreamSource sensorProvider, DataConverter dataConverter, TimeProvider3 timeProvider) {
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
        return Sensor.TYPE_MAGNETIC_FIELD;
    }

    @Override
    public BaseData createData(DataConverter converter, SensorEvent event) {
        // Passes values[0] to values[2] in order, so an event with fewer than three values throws
        // ArrayIndexOutOfBoundsException; the time is the event's own SensorEvent.timestamp, in
        // nanoseconds, not one from the time provider.
        return new MagnetometerData(event.accuracy, event.timestamp, 0f, 0f, 0f, event.values[0], event.values[1], event.values[2], 1, "UNKNOWN", 0L);
    }
}
