package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the native SensorFlow library the engine's sensor processing runs in.
 */
public enum SensorNativeLibrary implements Function0<Unit> {
    LIBRARY;

    @Override
    public Unit invoke() {
        System.loadLibrary("sensorflow");
        return Unit.INSTANCE;
    }
}
