/*
 * Coroutine block that captures a configuration id and a success flag when built and, when run,
 * hands both with the caller's continuation to the writer's storage.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells the writer's storage which sampling configuration the model download left it with.
 */
public final class SetSamplingConfigLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;
    /**
     * Passed on as captured; this block checks neither the id nor the flag.
     */
    private final int id;
    private final boolean success;

    public SetSamplingConfigLambda(SensorDataWriter writer, int id, boolean success, Continuation<?> completion) {
        this.writer = writer;
        this.id = id;
        this.success = success;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The storage's result, including a suspension, is returned unchanged.
        return writer.storage.setSamplingConfig(id, success, continuation);
    }
}
