/*
 * Picks the AppStandbyBucketWrapper implementation at runtime from the platform version: Android
 * 28 or newer takes the value from impl, and older versions take it from preApi28.
 */
package com.talvario.mobilesdk.appstate.internal.appstandby;

import javax.inject.Provider;

import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import checks.NullChecks;

public final class AppStandbyBucketModule {
    public static final AppStandbyBucketModule INSTANCE = new AppStandbyBucketModule();

    private AppStandbyBucketModule() {
    }

    /**
     * Both implementations arrive as providers, so only the chosen branch calls get() and the
     * other implementation is never built.
     */
    public final AppStandbyBucketWrapper getAppStandbyBucketWrapper(BuildVersion buildVersion, Provider impl, Provider preApi28) {
        AppStandbyBucketWrapper appStandbyBucketWrapper;
        // All three arguments must be non-null, and these checks run before the version test.
        NullChecks.checkParameterNotNull(buildVersion, "buildVersion");
        NullChecks.checkParameterNotNull(impl, "impl");
        NullChecks.checkParameterNotNull(preApi28, "preApi28");
        if (buildVersion.isAndroid28OrNewer()) {
            Object obj = impl.get();
            // Whichever provider is chosen must yield a non-null object before the cast to the
            // wrapper type.
            NullChecks.checkNotNull(obj);
            appStandbyBucketWrapper = (AppStandbyBucketWrapper) obj;
        } else {
            Object obj = preApi28.get();
            NullChecks.checkNotNull(obj);
            appStandbyBucketWrapper = (AppStandbyBucketWrapper) obj;
        }
        return appStandbyBucketWrapper;
    }
}
