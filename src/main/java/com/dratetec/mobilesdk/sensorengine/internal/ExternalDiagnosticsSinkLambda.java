/*
 * Each call runs createPipeline on the engine's component and casts that pipeline's external
 * diagnostics sink to the API type.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's external diagnostics sink from its component's pipeline.
 */
public final class ExternalDiagnosticsSinkLambda implements Function0<api.ExternalDiagnosticsSink> {
    private final SensorEngineImpl engine;

    public ExternalDiagnosticsSinkLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.ExternalDiagnosticsSink invoke() {
        // A mismatched type fails at this cast with ClassCastException.
        return (api.ExternalDiagnosticsSink) engine.apiComponent.createPipeline().getExternalDiagnosticsSink();
    }
}
