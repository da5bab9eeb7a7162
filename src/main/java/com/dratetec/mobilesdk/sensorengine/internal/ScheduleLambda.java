/*
 * Coroutine block that runs the component's upload scheduler when invoked in a scope and returns
 * what execute returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SdkDependencies;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * When the engine is created, schedules the uploads.
 */
public final class ScheduleLambda implements Function2<CoroutineScope, Continuation<?>, Object> {
    private final SdkDependencies component;

    /**
     * The completion continuation is not kept; only the component is needed later.
     */
    public ScheduleLambda(SdkDependencies component, Continuation<?> completion) {
        this.component = component;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        // The raw cast lets the wildcard-typed continuation reach execute.
        return component.getUploadScheduler().execute((Continuation) continuation);
    }
}
