/*
 * Counts a status as missing only when it is required and not granted, so a denied optional
 * permission is never missing.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;


public final class PermissionStatusKt {
    public static final boolean getMissing(PermissionStatus permissionStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionStatus, "<this>");
        return permissionStatus.getRequired() && !permissionStatus.getGranted();
    }
}
