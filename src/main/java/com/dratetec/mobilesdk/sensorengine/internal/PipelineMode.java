package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The data pipeline: ordinal 0 is the b pipeline, 1 the unified one.
 */
public interface PipelineMode {
    PipelineMode UNIFIED = FilterEngineDetector.UNIFIED;

    int ordinal();
}
