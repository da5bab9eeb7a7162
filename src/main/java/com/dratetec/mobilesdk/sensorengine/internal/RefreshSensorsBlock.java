/*
 * Coroutine block that, when run in a scope, forwards to the delegate's refreshSensors with the
 * caller's continuation.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorEngineDelegate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Makes the wrapped engine re-read which sensors it can use.
 */
public final class RefreshSensorsBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorEngineDelegate owner;

    public RefreshSensorsBlock(SensorEngineDelegate owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Passing the continuation through and returning the result unchanged makes the delegate's
        // suspension or value this block's own.
        return owner.delegate.refreshSensors(continuation);
    }
}
