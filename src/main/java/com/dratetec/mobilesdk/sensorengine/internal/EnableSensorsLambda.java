/*
 * Runs as a coroutine body that passes the captured sensor set to the writer's storage and returns
 * what that suspending call returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import app.sensor.SensorDataWriter;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the set of sensors to collect to the writer's storage.
 */
public final class EnableSensorsLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final SensorDataWriter writer;
    /**
     * The caller's reference is kept, so any change the caller makes to the set before the block
     * runs is what storage receives.
     */
    private final Set value;

    public EnableSensorsLambda(SensorDataWriter writer, Set value, Continuation<?> completion) {
        this.writer = writer;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return writer.storage.enableSensors(value, continuation);
    }
}
