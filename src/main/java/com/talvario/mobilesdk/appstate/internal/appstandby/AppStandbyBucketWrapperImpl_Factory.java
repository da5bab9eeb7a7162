/*
 * Dagger factory for AppStandbyBucketWrapperImpl. It holds one UsageStatsManager provider, and
 * each get() resolves it and passes the manager to newInstance, whose constructor rejects a null
 * manager.
 */
package com.talvario.mobilesdk.appstate.internal.appstandby;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.usage.UsageStatsManager;

public final class AppStandbyBucketWrapperImpl_Factory implements Factory<AppStandbyBucketWrapperImpl> {
    private final Provider usageStatsManagerProvider;

    public static AppStandbyBucketWrapperImpl_Factory create(Provider usageStatsManagerProvider) {
        return new AppStandbyBucketWrapperImpl_Factory(usageStatsManagerProvider);
    }

    public static AppStandbyBucketWrapperImpl newInstance(UsageStatsManager usageStatsManager) {
        return new AppStandbyBucketWrapperImpl(usageStatsManager);
    }

    public AppStandbyBucketWrapperImpl_Factory(Provider usageStatsManagerProvider) {
        this.usageStatsManagerProvider = usageStatsManagerProvider;
    }

    @Override
    public AppStandbyBucketWrapperImpl get() {
        // The provider is resolved again on every call, and the cast fails with a
        // ClassCastException if it is bound to another type.
        return newInstance((UsageStatsManager) this.usageStatsManagerProvider.get());
    }
}
