/*
 * Coroutine block that captures a SensorFlow log level when built and, when run in a scope, hands
 * it with the caller's continuation to the writer's storage.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets SensorFlow's log level through the writer's storage.
 */
public final class SetLogLevelLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;
    /**
     * The same level is applied every time the block runs.
     */
    private final SensorFlowLogLevel value;

    public SetLogLevelLambda(SensorDataWriter writer, SensorFlowLogLevel value, Continuation<?> completion) {
        this.writer = writer;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Returning setLogLevel's result unchanged lets its suspension or value become this
        // block's.
        return writer.storage.setLogLevel(value, continuation);
    }
}
