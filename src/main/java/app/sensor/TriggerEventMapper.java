/*
 * Two-way conversion between the TimeSource2 model and its RecordedTriggerEventData playback form.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedTriggerEventData;

public interface TriggerEventMapper {
    RecordedTriggerEventData toTriggerEventData(TimeSource2 timeSource2);

    TimeSource2 toModel(RecordedTriggerEventData recordedTriggerEventData);
}
