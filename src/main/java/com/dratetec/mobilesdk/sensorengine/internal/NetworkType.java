package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The kind of network the device is connected to.
 */
public enum NetworkType implements EngineState {
    NONE,
    WIFI,
    CELL_2G,
    CELL_3G,
    CELL_4G,
    CELL_5G,
    UNKNOWN
}
