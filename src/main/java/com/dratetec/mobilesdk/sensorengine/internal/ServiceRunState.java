package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The recording service lifecycle.
 */
public enum ServiceRunState {
    Stopped,
    Starting,
    Started,
    Stopping
}
