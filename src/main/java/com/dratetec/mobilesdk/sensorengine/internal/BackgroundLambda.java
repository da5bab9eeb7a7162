/*
 * Runs as a coroutine body that gets a location source from the dependencies and returns the
 * result of its suspending flush.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SdkDependencies;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * When the engine is created, flushes the heartbeats waiting to be sent.
 */
public final class BackgroundLambda implements Function2<CoroutineScope, Continuation<?>, Object> {
    private final SdkDependencies component;

    public BackgroundLambda(SdkDependencies component, Continuation<?> completion) {
        this.component = component;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        // createLocationSource is called on every invocation; the raw cast lets the typed
        // continuation be passed to flush.
        return component.createLocationSource().flush((Continuation) continuation);
    }
}
