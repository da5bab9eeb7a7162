package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

import java.util.List;

/**
 * One activity-recognition result: the predicted activities, most likely first. Stored in the
 * ActivityData table; an id of 0 lets the database assign one.
 */
public final class ActivityRecognitionData extends BaseData implements Persisted {
    private final long timeUnixEpoch;
    private final List<Predictions> predictions;
    private final String trackingState;
    private final long id;

    public ActivityRecognitionData(long timeUnixEpoch, List<Predictions> predictions, String trackingState, long id) {
        this.timeUnixEpoch = timeUnixEpoch;
        this.predictions = predictions;
        this.trackingState = trackingState;
        this.id = id;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public List<Predictions> getPredictions() {
        return predictions;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    public List<Predictions> h() {
        return predictions;
    }

    public long i() {
        return timeUnixEpoch;
    }

    /**
     * One predicted activity type (AUTOMOTIVE, WALKING, ...) with its confidence from 0 to 100.
     */
    public static final class Predictions {
        private final String type;
        private final int confidence;

        public Predictions(String type, int confidence) {
            this.type = type;
            this.confidence = confidence;
        }

        public String getType() {
            return type;
        }

        public int getConfidence() {
            return confidence;
        }

        public int a() {
            return confidence;
        }

        public String b() {
            return type;
        }
    }
}
