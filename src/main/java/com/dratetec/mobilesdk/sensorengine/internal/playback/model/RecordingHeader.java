package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * The header of a playback file: the platform it was recorded on and the file format version.
 */
public final class RecordingHeader {
    private final String platform;
    private final int version;

    public RecordingHeader(String platform, int version) {
        this.platform = platform;
        this.version = version;
    }

    public String b() {
        return platform;
    }

    public int d() {
        return version;
    }
}
