/*
 * Maps recorded trigger events to the TimeSource2 model and back; only the reverse direction
 * builds a new object, copying the timestamp and sample rate.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedTriggerEventData;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerEventMapper2 implements TriggerEventMapper {
    @Override
    public TimeSource2 toModel(RecordedTriggerEventData recordedData) {
        Intrinsics.checkNotNullParameter(recordedData, "recordedData");

        // The recorded object is itself a TimeSource2 and is returned as the same reference.
        return recordedData;
    }

    @Override
    public RecordedTriggerEventData toTriggerEventData(TimeSource2 triggerEvent) {
        Intrinsics.checkNotNullParameter(triggerEvent, "triggerEvent");

        return new RecordedTriggerEventData(
                triggerEvent.getTimestamp(),
                triggerEvent.getSampleRate()
        );
    }
}
