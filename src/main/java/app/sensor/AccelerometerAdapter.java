/*
 * Turns accelerometer SensorEvents into records for the base sensor collector. The constructor
 * null-checks and stores a stream source, a converter and a time provider. The getters give these
 * back to the base class under its own override names, and createData builds one record for each
 * event.
 */
package app.sensor;

import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

/**
 * Converts accelerometer sensor events into {@link AccelerometerData},
 * with each axis negated.
 */
public final class AccelerometerAdapter extends BaseSensorCollector {

    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;
    public final int sensorType;

    public AccelerometerAdapter(DataStreamSource sensorProvider, DataConverter dataConverter, TimeProvider3 timeProvider) {

        Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
        Intrinsics.checkNotNullParameter(dataConverter, "dataConverter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
        // Fixed at 1 for every instance. getSamplingRate returns this constant, not a value read
        // from the sensor.
        this.sensorType = 1;
    }

    @Override
    public int getSamplingRate() {
        return sensorType;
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

    @Override
    public BaseData createData(DataConverter converter, SensorEvent event) {
        Intrinsics.checkNotNullParameter(converter, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Reads values[0] to values[2], so the event must carry at least three values. The event's
        // own timestamp is kept, and the last two arguments are the same constants ("UNKNOWN", 0L)
        // for every record. Example: values (0.1, 9.8, -0.2) become (-0.1, -9.8, 0.2).
        return new AccelerometerData(event.timestamp, -event.values[0], -event.values[1], -event.values[2], "UNKNOWN", 0L);
    }

}
