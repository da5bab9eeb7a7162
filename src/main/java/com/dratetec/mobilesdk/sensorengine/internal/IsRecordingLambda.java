/*
 * Coroutine body that calls the writer storage's suspending isRecording and returns its answer, or
 * the suspension marker, unchanged to the caller's coroutine.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the writer's storage whether it records.
 */
public final class IsRecordingLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;

    public IsRecordingLambda(SensorDataWriter writer, Continuation<?> completion) {
        this.writer = writer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return writer.storage.isRecording(continuation);
    }
}
