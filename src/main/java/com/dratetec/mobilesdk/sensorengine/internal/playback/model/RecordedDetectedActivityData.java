package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.Bounds;

/**
 * One activity of a recorded activity-recognition result.
 */
public final class RecordedDetectedActivityData implements Bounds {
    private final int end;
    private final int start;

    public RecordedDetectedActivityData(int end, int start) {
        this.end = end;
        this.start = start;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int getStart() {
        return start;
    }
}
