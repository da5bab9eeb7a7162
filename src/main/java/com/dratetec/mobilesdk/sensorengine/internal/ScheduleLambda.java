package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SdkDependencies;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * When the engine is created, schedules the uploads.
 */
<<<<<<< HEAD
public final class ScheduleLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
=======
public final class ScheduleLambda implements Function2<CoroutineScope, Continuation<?>, Object> {
>>>>>>> p8
    private final SdkDependencies component;

    public ScheduleLambda(SdkDependencies component, Continuation<?> completion) {
        this.component = component;
    }

    @Override
<<<<<<< HEAD
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return component.getUploadScheduler().execute(continuation);
=======
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        return component.getUploadScheduler().execute((Continuation) continuation);
>>>>>>> p8
    }
}
