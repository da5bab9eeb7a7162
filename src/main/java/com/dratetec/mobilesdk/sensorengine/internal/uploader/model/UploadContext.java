package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

/**
 * Where uploads go and whose they are: the upload server's base URL and the device id.
 */
public final class UploadContext {
    private final String baseUrl;
    private final String deviceId;

    public UploadContext(String baseUrl, String deviceId) {
        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
