package com.talvario.sdk;

/** Posts the device settings to the back end. */
public interface SyncherAccessor {
    void postDeviceSettings();
}
