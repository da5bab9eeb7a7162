/*
 * Checks whether a service's declared foreground service types include every bit of a requested
 * mask.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo;

import android.annotation.SuppressLint;
import android.content.pm.ServiceInfo;

import app.sensor.Intrinsics;

public final class ServiceInfoExtensionsKt {
    @SuppressLint({"NewApi"})
    public static final boolean hasForegroundServiceType(ServiceInfo serviceInfo, int foregroundServiceType) {
        Intrinsics.checkNotNullParameter(serviceInfo, "<this>");
        // For example, a declared 0b1001 and a requested 0b1000 give true, while a requested
        // 0b0011 masks to 0b0001 and gives false. A mask of 0 is always true. The NewApi lint
        // warning is suppressed, so API-level checks are left to callers.
        return (serviceInfo.getForegroundServiceType() & foregroundServiceType) == foregroundServiceType;
    }
}
