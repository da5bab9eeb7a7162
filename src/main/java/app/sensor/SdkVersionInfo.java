/*
 * Supplies the app version, build number and version code strings. Each is computed by its loader
 * on first request and then cached by kotlin Lazy. Each loader receives this instance.
 */
package app.sensor;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.AppVersionLoader;
import com.dratetec.mobilesdk.sensorengine.internal.BuildNumberLoader;
import com.dratetec.mobilesdk.sensorengine.internal.VersionCodeLoader;

import sensorengine.SensorEngineSdkVersions;
import kotlin.Lazy;

public final class SdkVersionInfo implements VersionInfo {
    public final Context context;
    public final Lazy lazyVersionCode;
    public final Lazy lazyAppVersion;
    public final Lazy lazyBuildNumber;
    public final SensorEngineSdkVersions sensorEngineSdkVersions;

    public SdkVersionInfo(Context context, SensorEngineSdkVersions sensorEngineSdkVersions) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sensorEngineSdkVersions, "sensorEngineSdkVersions");
        this.context = context;
        this.sensorEngineSdkVersions = sensorEngineSdkVersions;
        // Kotlin lazy defaults to synchronized mode, so concurrent first calls run each loader
        // only once.
        this.lazyVersionCode = kotlin.LazyKt.lazy(new VersionCodeLoader(this));
        this.lazyAppVersion = kotlin.LazyKt.lazy(new AppVersionLoader(this));
        this.lazyBuildNumber = kotlin.LazyKt.lazy(new BuildNumberLoader(this));
    }

    @Override
    public final String getAppVersion() {
        return (String) this.lazyAppVersion.getValue();
    }

    @Override
    public final String getBuildNumber() {
        return (String) this.lazyBuildNumber.getValue();
    }

    @Override
    public final String getVersionCode() {
        // Only the version code is null-checked, through checkNotNullExpressionValue; the other
        // two getters cast their cached value without a check.
        Object value = this.lazyVersionCode.getValue();
        Checks.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }
}
