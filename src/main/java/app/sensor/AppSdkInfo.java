/*
 * Exposes the host app's target, minimum and compile SDK levels and its flags, all read from one
 * ApplicationInfo that is loaded lazily and then reused by every getter. The constructor checks
 * and stores its three collaborators before it builds the lazy loader. The loader is handed this
 * instance, so nothing is read until a getter is first called, and by then every field is already
 * set.
 */
package app.sensor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dratetec.mobilesdk.sensorengine.internal.ApplicationInfoLoader;

import kotlin.Lazy;

public final class AppSdkInfo implements ConfigLimits {

    public final Context context;
    public final PackageManager packageManager;
    public final BuildInfo buildMaster;
    /**
     * Holds the ApplicationInfo built by ApplicationInfoLoader; kotlin lazy runs that loader on
     * the first getValue only and returns the cached value after that.
     */
    public final Lazy appInfo;

    public AppSdkInfo(Context context, PackageManager packageManager, BuildInfo buildMaster) {
        RuntimeChecks.checkParameterNotNull(context, "context");
        RuntimeChecks.checkParameterNotNull(packageManager, "packageManager");
        RuntimeChecks.checkParameterNotNull(buildMaster, "buildMaster");
        this.context = context;
        this.packageManager = packageManager;
        this.buildMaster = buildMaster;

        this.appInfo = kotlin.LazyKt.lazy(new ApplicationInfoLoader(this));
    }

    @Override
    public int getTargetSdkVersion() {
        return ((ApplicationInfo) this.appInfo.getValue()).targetSdkVersion;
    }

    @Override
    public int getFlags() {
        return ((ApplicationInfo) this.appInfo.getValue()).flags;
    }

    @Override
    public int getMinSdkVersion() {
        return ((ApplicationInfo) this.appInfo.getValue()).minSdkVersion;
    }

    @Override
    public int getCompileSdkVersion() {
        // Only Android 12 and later report compileSdkVersion; earlier versions get -1.
        if (this.buildMaster.isAtLeastS()) {
            return ((ApplicationInfo) this.appInfo.getValue()).compileSdkVersion;
        } else {
            return -1;
        }
    }
}
