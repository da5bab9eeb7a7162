/*
 * Serves as a coroutine body for one location fix. The writer and tuple are fixed at construction,
 * and invoke passes the tuple and the caller's continuation to the storage call, returning
 * whatever that call returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records one location fix through the writer's storage.
 */
public final class RecordLocationLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;
    private final LocationTuple value;

    public RecordLocationLambda(SensorDataWriter writer, LocationTuple value, Continuation<?> completion) {
        this.writer = writer;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Only the continuation goes on to storage, and the scope argument plays no part in the
        // result.
        return writer.storage.recordLocation(value, continuation);
    }
}
