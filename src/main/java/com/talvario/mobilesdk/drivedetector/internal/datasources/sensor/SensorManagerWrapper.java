/*
 * Sensor access contract: a presence check per sensor type, and a Flow of events at a given
 * period, each mapped to T.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

import android.hardware.SensorEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface SensorManagerWrapper {
    boolean isSensorPresent(int sensorType);

    <T> Flow<T> observeSensorEvents(int sensorType, int samplingPeriod, Function1<? super SensorEvent, ? extends T> mapper);
}
