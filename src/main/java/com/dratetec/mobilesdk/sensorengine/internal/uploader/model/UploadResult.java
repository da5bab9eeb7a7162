package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

/**
 * The server's answer to an upload: its HTTP status code.
 */
public final class UploadResult {
    private final int code;

    public UploadResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
