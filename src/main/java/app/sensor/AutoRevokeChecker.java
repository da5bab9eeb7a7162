/*
 * Reports the app's auto-revoke status as a three-valued priority: -1 when the check does not
 * apply, 1 when the package manager reports the app exempt from auto-revoke, and 0 otherwise.
 */
package app.sensor;

import android.content.pm.PackageManager;
import android.os.Build;

public final class AutoRevokeChecker implements Prioritized {
    public final PackageManager packageManager;
    public final ConfigLimits applicationInfoProvider;

    public AutoRevokeChecker(PackageManager packageManager, ConfigLimits applicationInfoProvider) {
        Checks.checkNotNullParameter(packageManager, "packageManager");
        Checks.checkNotNullParameter(applicationInfoProvider, "applicationInfoProvider");
        this.packageManager = packageManager;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final int getPriority() {
        int targetSdkVersion = applicationInfoProvider.getTargetSdkVersion();
        // Both the app's target SDK and the running device must be at API 30 or later;
        // isAutoRevokeWhitelisted exists only from API 30, so this guard also keeps older devices
        // from calling it.
        if (targetSdkVersion < 30 || Build.VERSION.SDK_INT < 30) {
            return -1;
        }
        return packageManager.isAutoRevokeWhitelisted() ? 1 : 0;
    }
}
