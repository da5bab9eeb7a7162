/*
 * Gives the engine the running device's build facts by reading android.os.Build's static fields on
 * each call, with nothing cached, so every answer is whatever the platform reports at that moment.
 */
package app.sensor;

import android.os.Build;

/**
 * The build facts of the device the engine runs on, read from android.os.Build.
 */
public final class DeviceBuildInfo implements BuildInfo {
    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getAppId() {
        // Answers with the platform's build ID label (Build.ID), not a package name.
        return Build.ID;
    }

    @Override
    public String getVariant() {
        // Build.TYPE is the build type, such as "user" or "userdebug".
        return Build.TYPE;
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public String getHardware() {
        return Build.HARDWARE;
    }

    @Override
    public boolean isAtLeastS() {
        // API level 31 is Android 12 (S), so this is true from Android 12 on.
        return Build.VERSION.SDK_INT >= 31;
    }

    @Override
    public String getOsName() {
        // A constant: the value does not come from Build.
        return "Android";
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
