/*
 * Exposes AppStandbyBucketModule's version-based choice as a Dagger binding. get() resolves the
 * BuildVersion right away but passes the impl and preApi28 providers through unresolved, so the
 * module decides which one to instantiate. The static getAppStandbyBucketWrapper delegates to the
 * module's single INSTANCE and checks the result before returning it.
 */
package com.talvario.mobilesdk.appstate.internal.appstandby;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import checks.ProviderChecks;

public final class AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory implements Factory<AppStandbyBucketWrapper> {
    private final Provider buildVersionProvider;
    private final Provider implProvider;
    private final Provider preApi28Provider;

    public static AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory create(Provider buildVersionProvider, Provider implProvider, Provider preApi28Provider) {
        return new AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory(buildVersionProvider, implProvider, preApi28Provider);
    }

    public static AppStandbyBucketWrapper getAppStandbyBucketWrapper(BuildVersion buildVersion, Provider implProvider, Provider preApi28Provider) {
        AppStandbyBucketWrapper appStandbyBucketWrapper = AppStandbyBucketModule.INSTANCE.getAppStandbyBucketWrapper(buildVersion, implProvider, preApi28Provider);
        // A second non-null check on the module's return value, applied before the wrapper is
        // handed to whoever asked for it.
        ProviderChecks.checkProvidedNotNull(appStandbyBucketWrapper);
        return appStandbyBucketWrapper;
    }

    public AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory(Provider buildVersionProvider, Provider implProvider, Provider preApi28Provider) {
        this.buildVersionProvider = buildVersionProvider;
        this.implProvider = implProvider;
        this.preApi28Provider = preApi28Provider;
    }

    @Override
    public AppStandbyBucketWrapper get() {
        // Each call re-reads the build version and re-runs the selection, so this factory keeps no
        // wrapper between calls.
        return getAppStandbyBucketWrapper((BuildVersion) this.buildVersionProvider.get(), this.implProvider, this.preApi28Provider);
    }
}
