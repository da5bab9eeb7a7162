package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

import com.google.gson.annotations.SerializedName;

/**
 * The upload a chunk belongs to: its id and the device it comes from.
 */
public final class UploadSession {
    @SerializedName("session_id")
    private final String sessionId;
    @SerializedName("device_id")
    private final String deviceId;

    public UploadSession(String sessionId, String deviceId) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
