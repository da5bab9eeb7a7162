package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The pipeline a recording configuration uses.
 */
public interface PipelineConfig extends PipelineMode, EngineVariant {
    PipelineConfig DEFAULT = FilterEngineDetector.B;
}
