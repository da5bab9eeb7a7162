/*
 * Supplies the engine's permissions manager: each invoke calls createPipeline on the engine's
 * apiComponent and returns that pipeline's manager, with nothing cached here.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's permissions manager from its component's pipeline.
 */
public final class PermissionsManagerLambda implements Function0<api.PermissionsManager> {
    private final SensorEngineImpl engine;

    public PermissionsManagerLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.PermissionsManager invoke() {
        // The cast throws ClassCastException if the manager has another type.
        return (api.PermissionsManager) engine.apiComponent.createPipeline().getPermissionsManager();
    }
}
