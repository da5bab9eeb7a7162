/*
 * Converts between a recorded GpsLocation and the playback RecordedLocationData; decoding also
 * needs a RecordedLocationStream.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationStream;

public interface RecordedLocationCodec {
    RecordedLocationData decodeLocation(GpsLocation gpsLocation, RecordedLocationStream recordedLocationStream);
    GpsLocation encodeLocation(RecordedLocationData recordedLocationData);
}
