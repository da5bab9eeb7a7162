package com.talvario.sdk.util;

import android.os.Build;

import java.io.File;

/** Tells whether the device looks rooted. */
public final class RootUtil {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    private RootUtil() {
    }

    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
