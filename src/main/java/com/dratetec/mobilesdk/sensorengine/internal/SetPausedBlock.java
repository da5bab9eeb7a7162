/*
 * Coroutine block that captures a paused flag when built and, when run, passes it with the
 * caller's continuation to the delegate's setPaused, returning that result.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorEngineDelegate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pauses or resumes the wrapped engine.
 */
public final class SetPausedBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorEngineDelegate owner;
    /**
     * Fixed at construction; pausing and resuming each need their own block.
     */
    private final boolean paused;

    public SetPausedBlock(SensorEngineDelegate owner, boolean paused, Continuation<?> completion) {
        this.owner = owner;
        this.paused = paused;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return owner.delegate.setPaused(paused, continuation);
    }
}
