/*
 * Reads the version name from an Android PackageInfo and turns a missing versionName into an empty
 * string, so callers never get null.
 */
package com.talvario.mobilesdk.core.internal;

import android.content.pm.PackageInfo;

import app.sensor.Intrinsics;

public final class PackageVersionInfo implements VersionInfo {
    private final PackageInfo packageInfo;

    public PackageVersionInfo(PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        this.packageInfo = packageInfo;
    }

    @Override // com.talvario.mobilesdk.core.internal.VersionInfo
    public final String getVersionName() {
        String str = this.packageInfo.versionName;
        // The platform field may be null, for example when the package declares no version name.
        return str == null ? "" : str;
    }
}
