/*
 * Supplies the impact manager on demand by having the engine's component create a pipeline and
 * returning that pipeline's impact manager.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's impact manager from its component's pipeline.
 */
public final class ImpactManagerLambda implements Function0<api.ImpactManager> {
    private final SensorEngineImpl engine;

    public ImpactManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.ImpactManager invoke() {
        // The cast throws ClassCastException when the pipeline hands back another type.
        return (api.ImpactManager) engine.apiComponent.createPipeline().getImpactManager();
    }
}
