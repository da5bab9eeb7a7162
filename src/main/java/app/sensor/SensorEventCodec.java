package app.sensor;

import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData;

public interface SensorEventCodec {
    /**
     * Converts in both directions between live sensor events and recorded sensor data.
     */
    RecordedSensorData encode(SensorEvent p0);

    SensorEvent decode(RecordedSensorData p0);
}
