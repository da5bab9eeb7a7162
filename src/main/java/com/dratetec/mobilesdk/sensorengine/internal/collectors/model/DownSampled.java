package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

import com.dratetec.recording.pablo.Pablo;

/**
 * A downsampled record that hands itself to Pablo instead of being forwarded.
 */
public interface DownSampled {
    void c(Pablo pablo);
}
