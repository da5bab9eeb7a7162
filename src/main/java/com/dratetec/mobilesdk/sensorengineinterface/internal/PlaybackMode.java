package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * Where the engine's sensor data comes from: NONE live sensors only, RECORD live sensors written
 * to a playback file as well, PLAYBACK a playback file instead of the sensors.
 */
public enum PlaybackMode {
    NONE,
    PLAYBACK,
    RECORD
}
