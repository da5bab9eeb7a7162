/*
 * Supplies the engine's recording manager when invoked, taking it from a pipeline that the
 * engine's API component creates.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's recording manager from its component's pipeline.
 */
public final class RecordingManagerLambda implements Function0<api.RecordingManager> {
    private final SensorEngineImpl engine;

    public RecordingManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.RecordingManager invoke() {
        // Each call asks for a new pipeline; the cast throws ClassCastException if the manager is
        // of another type.
        return (api.RecordingManager) engine.apiComponent.createPipeline().getRecordingManager();
    }
}
