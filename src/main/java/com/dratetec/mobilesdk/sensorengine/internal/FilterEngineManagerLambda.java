/*
 * Supplies a filter engine manager on demand by asking the engine's component to create a pipeline
 * and returning that pipeline's manager as the API type.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's filter engine manager from its component's pipeline.
 */
public final class FilterEngineManagerLambda implements Function0<api.FilterEngineManager> {
    private final SensorEngineImpl engine;

    public FilterEngineManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.FilterEngineManager invoke() {
        // The cast throws ClassCastException when the pipeline hands back another type.
        return (api.FilterEngineManager) engine.apiComponent.createPipeline().getFilterEngineManager();
    }
}
