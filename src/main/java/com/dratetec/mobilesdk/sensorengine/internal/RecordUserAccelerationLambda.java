/*
 * Serves as a coroutine body for one user-acceleration sample. The writer and sample are fixed at
 * construction, and invoke passes the sample and the caller's continuation to the storage call,
 * returning whatever that call returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records one user-acceleration sample through the writer's storage.
 */
public final class RecordUserAccelerationLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;
    private final UserAccelerationData value;

    public RecordUserAccelerationLambda(SensorDataWriter writer, UserAccelerationData value, Continuation<?> completion) {
        this.writer = writer;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Only the continuation goes on to storage, and the scope argument plays no part in the
        // result.
        return writer.storage.recordUserAcceleration(value, continuation);
    }
}
