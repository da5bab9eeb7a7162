/*
 * Coroutine body that hands the stored event to the owner's delegate through its suspending
 * handleEvent, returning the result or the suspension marker straight to the caller's coroutine.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorEngineDelegate;

import api.EngineEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands an event to the wrapped engine.
 */
public final class HandleEventBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorEngineDelegate owner;
    private final EngineEvent event;

    public HandleEventBlock(SensorEngineDelegate owner, EngineEvent event, Continuation<?> completion) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The event is fixed at construction, so each event to dispatch needs its own instance.
        return owner.delegate.handleEvent(event, continuation);
    }
}
