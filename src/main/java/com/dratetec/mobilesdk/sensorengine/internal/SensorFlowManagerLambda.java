/*
 * Supplies the engine's SensorFlow manager when invoked, taking it from a pipeline that the
 * engine's API component creates.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's SensorFlow manager from its component's pipeline.
 */
public final class SensorFlowManagerLambda implements Function0<api.SensorFlowManager> {
    private final SensorEngineImpl engine;

    public SensorFlowManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.SensorFlowManager invoke() {
        // Each call asks for a new pipeline; a manager of another type makes the cast throw
        // ClassCastException.
        return (api.SensorFlowManager) engine.apiComponent.createPipeline().getSensorFlowManager();
    }
}
