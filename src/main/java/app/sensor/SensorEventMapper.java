/*
 * Converts between live SensorEvent objects and RecordedSensorData records, so a stored record can
 * be turned back into an event. encode copies the timestamp, sensor type, accuracy and values.
 * decode rebuilds an event through the sensor-event factory from the same four pieces.
 */
package app.sensor;

import android.hardware.SensorEvent;

import androidx.annotation.NonNull;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData;

import java.util.Collection;

import kotlin.collections.ArraysKt;

public final class SensorEventMapper implements GpsStateSource {

    public final SensorEventFactory fakeSensorEvents;

    public SensorEventMapper(@NonNull SensorEventFactory sensorEventFactory) {
        Intrinsics.checkNotNullParameter(sensorEventFactory, "fakeSensorEvents");
        this.fakeSensorEvents = sensorEventFactory;
    }

    @Override
    public RecordedSensorData encode(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "sensorEvent");
        long j = sensorEvent.timestamp;
        int i = sensorEvent.sensor.getType();
        float[] fArr = sensorEvent.values;
        Intrinsics.checkNotNullExpressionValue(fArr, "values");
        // The values are copied into a List, so later changes to the event's array do not alter
        // the record; Android may reuse SensorEvent objects.
        return new RecordedSensorData(j, i, sensorEvent.accuracy, ArraysKt.toList(fArr));
    }

    @Override
    public SensorEvent decode(RecordedSensorData recordedSensorData) {
        Intrinsics.checkNotNullParameter(recordedSensorData, "recordedData");
        long timestamp = recordedSensorData.getTimestamp();
        Collection<? extends Number> values = recordedSensorData.getValues();
        Intrinsics.checkNotNullParameter(values, "<this>");
        // The array length equals the value count, so a record with three values decodes to a
        // three-element array. Each Number is narrowed with floatValue.
        float[] fArr = new float[values.size()];
        int i = 0;
        for (Number floatValue : values) {
            fArr[i] = floatValue.floatValue();
            i++;
        }
        // The factory decides which sensor object the rebuilt event carries; this class only
        // passes along the type.
        return this.fakeSensorEvents.createSensorEvent(timestamp, fArr, recordedSensorData.getType(), recordedSensorData.getAccuracy());
    }
}
