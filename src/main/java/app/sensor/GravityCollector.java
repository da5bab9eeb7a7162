/*
 * Feeds gravity readings into the shared sensor collector base. It names the gravity sensor type
 * and turns each raw SensorEvent into a GravityData record. The getters give the base the stream
 * source, converter and time provider passed to the constructor, unchanged.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import androidx.annotation.NonNull;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData;

import org.jetbrains.annotations.NotNull;

public final class GravityCollector extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;
    public final int sensorType;

    public GravityCollector(@NonNull DataStreamSource sensorProvider, @NonNull DataConverter dataConverter, @NonNull TimeProvider3 timeProvider) {
        Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
        Intrinsics.checkNotNullParameter(dataConverter, "dataConverter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
        // This is Android's gravity sensor type constant; the base reads it through
        // getSamplingRate, which returns this field.
        this.sensorType = Sensor.TYPE_GRAVITY;
    }

    @Override
    @NotNull
    public DataStreamSource getProcessor() {
        return this.sensorProvider;
    }

    @Override
    @NotNull
    public DataConverter getConfig() {
        return this.dataConverter;
    }

    @Override
    @NotNull
    public TimeProvider3 getFilter() {
        return this.timeProvider;
    }

    @Override
    public int getSamplingRate() {
        return this.sensorType;
    }

    @Override
    @NotNull
    public BaseData createData(@NonNull DataConverter dataConverter, @NonNull SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(dataConverter, "<this>");
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        // All three axes are negated, so an event reading (0.1, -0.2, 9.8) becomes (-0.1, 0.2,
        // -9.8). The values array needs at least three entries. The label is fixed to "UNKNOWN"
        // and the last argument to 0.
        return new GravityData(sensorEvent.timestamp, -sensorEvent.values[0], -sensorEvent.values[1], -sensorEvent.values[2], "UNKNOWN", 0);
    }
}
