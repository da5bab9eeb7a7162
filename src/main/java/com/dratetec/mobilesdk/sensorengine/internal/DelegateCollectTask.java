/*
 * Runs as a coroutine body that starts collection on the owner's delegate, passing its
 * continuation through so the call may suspend; the scope goes unused.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.ScopedFlowDelegate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the wrapped flow source.
 */
public final class DelegateCollectTask implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final ScopedFlowDelegate owner;

    public DelegateCollectTask(ScopedFlowDelegate owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Returns the delegate's result, or its suspension marker, unchanged.
        return owner.delegate.collectDelegate(continuation);
    }
}
