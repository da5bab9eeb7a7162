/*
 * Each call runs createPipeline on the engine's component and casts that pipeline's crash manager
 * to the API type.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's crash manager from its component's pipeline.
 */
public final class CrashManagerLambda implements Function0<api.CrashManager> {
    private final SensorEngineImpl engine;

    public CrashManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.CrashManager invoke() {
        // A mismatched type fails here with ClassCastException.
        return (api.CrashManager) engine.apiComponent.createPipeline().getCrashManager();
    }
}
