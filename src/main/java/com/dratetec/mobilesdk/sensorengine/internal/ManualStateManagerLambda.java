/*
 * Supplies the manual state manager on demand: the engine's component creates a pipeline, and that
 * pipeline's manager is returned.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's manual state manager from its component's pipeline.
 */
public final class ManualStateManagerLambda implements Function0<api.ManualStateManager> {
    private final SensorEngineImpl engine;

    public ManualStateManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.ManualStateManager invoke() {
        // The cast throws ClassCastException when the pipeline hands back another type.
        return (api.ManualStateManager) engine.apiComponent.createPipeline().getManualStateManager();
    }
}
