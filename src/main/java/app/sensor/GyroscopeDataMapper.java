/*
 * Gyroscope collector built on BaseSensorCollector. It hands its three injected dependencies and a
 * fixed value of 4 back through the base class's getters, and turns each SensorEvent into a
 * GyroscopeData sample.
 */
package app.sensor;

import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;

import kotlin.jvm.internal.Intrinsics;

public final class GyroscopeDataMapper extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;
    public final int priority;

    public GyroscopeDataMapper(
            DataStreamSource sensorProvider,
            DataConverter dataConverter,
            TimeProvider3 timeProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
        Intrinsics.checkNotNullParameter(dataConverter, "dataConverter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
        this.priority = 4;
    }

    @Override
    public DataConverter getConfig() {
        return dataConverter;
    }

    @Override
    public int getSamplingRate() {
        return priority;
    }

    @Override
    public DataStreamSource getProcessor() {
        return sensorProvider;
    }

    @Override
    public TimeProvider3 getFilter() {
        return timeProvider;
    }

    @Override
    public BaseData createData(
            DataConverter dataConverter,
            SensorEvent event
    ) {
        Intrinsics.checkNotNullParameter(dataConverter, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        // The event must carry at least three values; fewer throws ArrayIndexOutOfBoundsException.
        float[] values = event.values;

        // The timestamp and the three axes come straight from the event, and the last two fields
        // are always "UNKNOWN" and 0. For example, timestamp 5000 with values [0.1, -0.2, 0.3]
        // gives GyroscopeData(5000, 0.1, -0.2, 0.3, "UNKNOWN", 0).
        return new GyroscopeData(
                event.timestamp,
                values[0],
                values[1],
                values[2],
                "UNKNOWN",
                0L
        );
    }
}
