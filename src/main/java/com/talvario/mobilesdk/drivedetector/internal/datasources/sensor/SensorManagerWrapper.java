package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

import android.hardware.SensorEvent;

import functions.OneArgFunction;

import kotlinx.coroutines.flow.Flow;

/**
 * Sensor events are mapped to T by the given function before they reach the flow.
 */
public interface SensorManagerWrapper {
    boolean isSensorPresent(int sensorType);

    <T> Flow<T> observeSensorEvents(int sensorType, int samplingPeriod, OneArgFunction<? super SensorEvent, ? extends T> mapper);
}
