/*
 * Answers the BuildVersion checks by comparing the device API level with one fixed threshold per
 * method. Each check is true on its level and on every later one.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.buildversion;

import android.os.Build;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

/**
 * Compares Build.VERSION.SDK_INT on every call.
 */
public final class BuildVersionImpl implements BuildVersion {
    @Override
    public boolean isAndroid28OrNewer() {
        return Build.VERSION.SDK_INT >= 28;
    }

    @Override
    public boolean isAndroid29OrNewer() {
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public boolean isAndroid30OrNewer() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @Override
    public boolean isAndroid31OrNewer() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * No check exists for level 32, so a device on 32 passes isAndroid31OrNewer but fails
     * isAndroid33OrNewer.
     */
    @Override
    public boolean isAndroid33OrNewer() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public boolean isAndroid34OrNewer() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
