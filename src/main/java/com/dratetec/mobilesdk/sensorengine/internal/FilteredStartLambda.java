/*
 * Coroutine body that starts the owner's source through its suspending start, passing the
 * continuation straight through.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.FilteredSensorSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the wrapped engine.
 */
public final class FilteredStartLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final FilteredSensorSource owner;

    public FilteredStartLambda(FilteredSensorSource owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // Whatever start returns, including the suspension marker, goes back unchanged to the
        // coroutine that runs this block.
        return owner.source.start(continuation);
    }
}
