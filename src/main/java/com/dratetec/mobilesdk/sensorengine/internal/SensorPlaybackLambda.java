/*
 * Supplies the engine's sensor playback when invoked, taking it from a pipeline the engine's API
 * component creates.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds the engine's sensor playback from its component's pipeline.
 */
public final class SensorPlaybackLambda implements Function0<api.SensorPlayback> {
    private final SensorEngineImpl engine;

    public SensorPlaybackLambda(SensorEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public api.SensorPlayback invoke() {
        // Each call requests a new pipeline; a playback of another type makes the cast throw
        // ClassCastException.
        return (api.SensorPlayback) engine.apiComponent.createPipeline().getSensorPlayback();
    }
}
