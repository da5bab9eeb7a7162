/*
 * Maps recorded activity recognition result data to a session snapshot and back, one method per
 * direction.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedActivityRecognitionResultData;

public interface ActivityRecognitionConverter {
    SessionSnapshot toRecorded(RecordedActivityRecognitionResultData data);

    RecordedActivityRecognitionResultData fromRecorded(SessionSnapshot event);
}
