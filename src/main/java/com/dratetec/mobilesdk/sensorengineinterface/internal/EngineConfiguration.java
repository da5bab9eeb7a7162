package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * A configuration the host applies to the running engine.
 */
public interface EngineConfiguration {
}
