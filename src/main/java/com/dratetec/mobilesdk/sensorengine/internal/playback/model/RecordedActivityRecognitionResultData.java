package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.Bounds;
import app.sensor.SessionSnapshot;

import java.util.List;

/**
 * A recorded activity-recognition result with its detected activities.
 */
public final class RecordedActivityRecognitionResultData implements Payload, SessionSnapshot {
    private final PayloadType type = PayloadType.ACTIVITY_RECOGNITION_RESULT;
    private final long timestamp;
    private final List<RecordedDetectedActivityData> activities;

    public RecordedActivityRecognitionResultData(long timestamp, List<RecordedDetectedActivityData> activities) {
        this.timestamp = timestamp;
        this.activities = activities;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Bounds> getSamples() {
        return (List<Bounds>) (List<?>) activities;
    }
}
