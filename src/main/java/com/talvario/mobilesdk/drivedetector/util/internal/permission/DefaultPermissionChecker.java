/*
 * Tells whether the host app currently holds a given Android permission, by asking ContextCompat
 * with the stored Context.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.permission;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

import androidx.core.content.ContextCompat;

import app.sensor.Intrinsics;

public final class DefaultPermissionChecker implements PermissionChecker {
    private final Context context;

    public DefaultPermissionChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
    public boolean hasPermission(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // 0 is PackageManager.PERMISSION_GRANTED. A denied permission returns -1, so the method
        // yields false.
        return ContextCompat.checkSelfPermission(this.context, permission) == 0;
    }
}
