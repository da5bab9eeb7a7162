/*
 * Supplies the engine's tick file upload manager when invoked, taking it from a pipeline the
 * engine's API component creates.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's tick file upload manager from its component's pipeline.
 */
public final class TickFileUploadManagerLambda implements Function0<api.TickFileUploadManager> {
    private final SensorEngineImpl engine;

    public TickFileUploadManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.TickFileUploadManager invoke() {
        // Each call requests a new pipeline; a manager of another type makes the cast throw
        // ClassCastException.
        return (api.TickFileUploadManager) engine.apiComponent.createPipeline().getTickFileUploadManager();
    }
}
