/*
 * Reports the installed Google Play services version code. When the package is not installed it
 * returns null and logs that case at info level with the exception attached.
 */
package app.sensor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;

public final class PlayServicesVersionProvider implements VersionProvider {
    public final PackageManager packageManager;

    public PlayServicesVersionProvider(PackageManager packageManager) {
        Checks.checkNotNullParameter(packageManager, "packageManager");
        this.packageManager = packageManager;
    }

    @Override
    public final Integer getVersion() {
        Integer versionCode = null;
        try {
            // Flags of 0 request only basic package info, which is enough to read versionCode.
            PackageInfo info = packageManager.getPackageInfo("com.google.android.gms", 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Map metadata = kotlin.collections.MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logInfo(
                PlayServicesVersionProvider.class.getSimpleName(),
                "Play services missing from device.",
                metadata,
                e
            );
        }
        // Only NameNotFoundException is caught; any other exception from the package manager
        // reaches the caller.
        return versionCode;
    }
}
