/*
 * Coroutine block that captures a collecting flag when built and, when run, passes it with the
 * caller's continuation to the delegate's setCollecting, returning that result unchanged.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorEngineDelegate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Switches collection on or off in the wrapped engine.
 */
public final class SetCollectingBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorEngineDelegate owner;
    /**
     * Fixed at construction, so each change of collection needs a new block.
     */
    private final boolean collecting;

    public SetCollectingBlock(SensorEngineDelegate owner, boolean collecting, Continuation<?> completion) {
        this.owner = owner;
        this.collecting = collecting;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return owner.delegate.setCollecting(collecting, continuation);
    }
}
