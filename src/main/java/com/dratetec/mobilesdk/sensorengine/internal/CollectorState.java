package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * What became of a collector: it collects, the device cannot give its data, or it failed.
 */
public enum CollectorState {
    COLLECTING,
    UNSUPPORTED,
    FAILED
}
