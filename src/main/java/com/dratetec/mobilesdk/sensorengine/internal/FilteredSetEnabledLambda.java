/*
 * Coroutine body that passes the flag stored at construction to the owner's source through its
 * suspending setEnabled, so one instance always applies the same on or off value.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.FilteredSensorSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Switches the wrapped engine on or off.
 */
public final class FilteredSetEnabledLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final FilteredSensorSource owner;
    private final boolean enabled;

    public FilteredSetEnabledLambda(FilteredSensorSource owner, boolean enabled, Continuation<?> completion) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Returning the call's result directly lets a suspension marker pass back to the coroutine
        // machinery, which resumes the caller when setEnabled finishes.
        return owner.source.setEnabled(enabled, continuation);
    }
}
