package com.talvario.sdk.internal.util;

/** The device id that the back end knows this installation by. */
public interface DeviceIdProvider {
    String getDeviceId();
}
