package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * A piece of device state the engine reports, such as the network type.
 */
public interface EngineState {
}
