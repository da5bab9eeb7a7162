package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * The sensor mode, under the name the engine's switch tables use; PlaybackMode holds the values.
 */
public interface SensorMode {
    PlaybackMode NONE = PlaybackMode.NONE;
    PlaybackMode PLAYBACK = PlaybackMode.PLAYBACK;
    PlaybackMode RECORD = PlaybackMode.RECORD;

    static PlaybackMode[] values() {
        return PlaybackMode.values();
    }
}
