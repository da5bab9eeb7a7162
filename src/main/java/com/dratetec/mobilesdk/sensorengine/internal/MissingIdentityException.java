package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * No device identity is available yet, so nothing can be uploaded for the device.
 */
public final class MissingIdentityException extends IllegalStateException {
    public MissingIdentityException() {
        super("No device identity available");
    }
}
