/*
 * Estimates a sensor's top sampling rate from its minimum delay in microseconds. For example, a
 * delay of 5000 gives 1000000 / 5000 = 200, and a zero or negative delay falls back to 200.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

import android.hardware.Sensor;

import app.sensor.Intrinsics;

public final class MaxSamplesPerSecondKt {
    private static final int MICROS_PER_SECOND = 1000000;
    private static final int MAX_SAMPLES_FOR_NON_STREAMING_SENSOR = 200;

    public static final int maxSamplesPerSecond(Sensor sensor) {
        Intrinsics.checkNotNullParameter(sensor, "<this>");
        return sensor.getMinDelay() <= 0 ? MAX_SAMPLES_FOR_NON_STREAMING_SENSOR : 1000000 / sensor.getMinDelay();
    }
}
