/*
 * Holds one request fixed at construction; when run, it passes that request and its continuation
 * to the owner's delegate and returns the result.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.DispatchedSensorSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the request to the wrapped sensor source.
 */
public final class DispatchedCollect implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final DispatchedSensorSource owner;
    /**
     * Captured once, so running the block again repeats the same request.
     */
    private final s4.SensorRequest request;

    public DispatchedCollect(DispatchedSensorSource owner, s4.SensorRequest request, Continuation<?> completion) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return owner.delegate.request(request, continuation);
    }
}
