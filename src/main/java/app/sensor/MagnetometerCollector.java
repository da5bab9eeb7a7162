/*
 * Feeds uncalibrated magnetometer readings into the shared collector base. It names the sensor
 * type and converts each raw SensorEvent into a MagnetometerData record. The getters give the base
 * the stream source, converter and time provider passed to the constructor, unchanged.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import androidx.annotation.NonNull;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;

import org.jetbrains.annotations.NotNull;

public final class MagnetometerCollector extends BaseSensorCollector {
    public final DataStreamSource sensorProvider;
    public final DataConverter dataConverter;
    public final TimeProvider3 timeProvider;
    public final int sensorType;

    public MagnetometerCollector(@NonNull DataStreamSource sensorProvider, @NonNull DataConverter dataConverter, @NonNull TimeProvider3 timeProvider) {
        Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
        Intrinsics.checkNotNullParameter(dataConverter, "dataConverter");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.sensorProvider = sensorProvider;
        this.dataConverter = dataConverter;
        this.timeProvider = timeProvider;
        // On Android, events for this type carry six values: three uncalibrated field axes
        // followed by three bias values. createData reads indices 0 to 5, so it needs events of
        // this type.
        this.sensorType = Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED;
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
        // Indices 3 to 5 are passed before 0 to 2, so values {10, 20, 30, 1, 2, 3} arrive as 1, 2,
        // 3 and then 10, 20, 30. Accuracy and timestamp come first, and -1, "UNKNOWN" and 0 are
        // fixed.
        return new MagnetometerData(sensorEvent.accuracy, sensorEvent.timestamp, sensorEvent.values[3], sensorEvent.values[4], sensorEvent.values[5], sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2], -1, "UNKNOWN", 0);
    }
}
