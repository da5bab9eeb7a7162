/*
 * Reads the package name from the context and the app version from the package manager. If the
 * lookup of the app's own package fails, the exception is swallowed and the version comes back
 * empty.
 */
package com.talvario.sdk.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DefaultApplicationInfoProvider implements ApplicationInfoProvider {
    private final Context context;
    private final PackageManager packageManager;

    public DefaultApplicationInfoProvider(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public String getAppVersion() {
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
