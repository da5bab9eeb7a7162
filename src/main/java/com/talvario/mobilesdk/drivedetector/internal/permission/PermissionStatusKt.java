package com.talvario.mobilesdk.drivedetector.internal.permission;

import app.sensor.p2_2;

public final class PermissionStatusKt {
    /**
     * Only a required permission that is not granted counts as missing; an optional permission is
     * never missing.
     */
    public static final boolean getMissing(PermissionStatus permissionStatus) {
        p2_2.B(permissionStatus, "<this>");
        return permissionStatus.getRequired() && !permissionStatus.getGranted();
    }
}
