package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The engine variant, reported in the config tuple: ordinal 0 b, 1 unified.
 */
public interface EngineVariant {
    int ordinal();
}
