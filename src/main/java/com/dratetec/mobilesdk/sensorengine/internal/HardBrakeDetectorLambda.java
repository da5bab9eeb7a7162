/*
 * Supplies the hard-brake detector on demand by having the engine's component create a pipeline
 * and taking that pipeline's detector.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's hard-brake detector from its component's pipeline.
 */
public final class HardBrakeDetectorLambda implements Function0<api.HardBrakeDetector> {
    private final SensorEngineImpl engine;

    public HardBrakeDetectorLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.HardBrakeDetector invoke() {
        // The cast throws ClassCastException when the pipeline returns another type.
        return (api.HardBrakeDetector) engine.apiComponent.createPipeline().getHardBrakeDetector();
    }
}
