/*
 * Supplies the engine's sensor recorder when invoked, taking it from a pipeline the engine's API
 * component creates.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's sensor recorder from its component's pipeline.
 */
public final class SensorRecorderLambda implements Function0<api.SensorRecorder> {
    private final SensorEngineImpl engine;

    public SensorRecorderLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.SensorRecorder invoke() {
        // Each call requests a new pipeline; a recorder of another type makes the cast throw
        // ClassCastException.
        return (api.SensorRecorder) engine.apiComponent.createPipeline().getSensorRecorder();
    }
}
