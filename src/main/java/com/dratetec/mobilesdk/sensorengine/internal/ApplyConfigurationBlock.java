/*
 * Runs as a coroutine body that forwards the one captured configuration to the owner's delegate
 * and returns whatever that suspending call returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorEngineDelegate;
import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies a configuration through the wrapped engine.
 */
public final class ApplyConfigurationBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorEngineDelegate owner;
    private final EngineConfiguration configuration;

    public ApplyConfigurationBlock(SensorEngineDelegate owner, EngineConfiguration configuration, Continuation<?> completion) {
        this.owner = owner;
        this.configuration = configuration;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The caller's continuation goes straight through, so the delegate may suspend; its
        // result, or the coroutine suspension marker, comes back unchanged.
        return owner.delegate.applyConfiguration(configuration, continuation);
    }
}
