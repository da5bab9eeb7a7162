package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Which drive detector feeds the filter engine: B stores events in the database, UNIFIED
 * writes tick files.
 */
public enum FilterEngineDetector implements PipelineConfig {
    B,
    UNIFIED
}
