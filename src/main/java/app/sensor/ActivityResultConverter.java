/*
 * Converts activity-recognition results between the recorded playback model and SessionSnapshot.
 * Going to the snapshot type passes the same object through. Coming back rebuilds a recorded
 * result from the snapshot's timestamp and its samples.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedActivityRecognitionResultData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDetectedActivityData;

import java.util.ArrayList;

public final class ActivityResultConverter implements ActivityRecognitionConverter {
    @Override // app.sensor.ActivityRecognitionConverter
    public SessionSnapshot toRecorded(RecordedActivityRecognitionResultData recordedData) {
        Intrinsics.checkNotNullParameter(recordedData, "recordedData");
        // No copy is made: the recorded object itself is returned as the snapshot.
        return recordedData;
    }

    @Override // app.sensor.ActivityRecognitionConverter
    public RecordedActivityRecognitionResultData fromRecorded(SessionSnapshot result) {
        Intrinsics.checkNotNullParameter(result, "result");
        long timestamp = result.getTimestamp();
        Iterable<Bounds> samples = result.getSamples();
        // collectionSizeOrDefault uses the samples' size when they form a Collection and 10
        // otherwise, so the list usually needs no regrowth.
        ArrayList activities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(samples, 10));
        for (Bounds bounds : samples) {
            activities.add(new RecordedDetectedActivityData(bounds.getEnd(), bounds.getStart()));
        }
        return new RecordedActivityRecognitionResultData(timestamp, activities);
    }
}
