package com.talvario.sdk;

/** Defaults of the device settings the SDK reports to the back end. */
public final class DeviceSettingsConstants {
    /** Phones without a gyroscope are rare; until the sensor list has been read, one is assumed. */
    public static final boolean PREF_HAS_GYROSCOPE_DEFAULT = true;

    private DeviceSettingsConstants() {
    }
}
