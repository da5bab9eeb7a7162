/*
 * Dagger factory for AppStandbyBucketWrapperPreApi28, the constructor-argument-free fallback that
 * AppStandbyBucketModule uses below Android 28. create returns one shared factory from a lazily
 * loaded holder, while get() builds a new instance on every call.
 */
package com.talvario.mobilesdk.appstate.internal.appstandby;

import dagger.internal.Factory;

public final class AppStandbyBucketWrapperPreApi28_Factory implements Factory<AppStandbyBucketWrapperPreApi28> {

    public static final class InstanceHolder {
        private static final AppStandbyBucketWrapperPreApi28_Factory INSTANCE = new AppStandbyBucketWrapperPreApi28_Factory();

        private InstanceHolder() {
        }
    }

    public static AppStandbyBucketWrapperPreApi28_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppStandbyBucketWrapperPreApi28 newInstance() {
        return new AppStandbyBucketWrapperPreApi28();
    }

    @Override
    public AppStandbyBucketWrapperPreApi28 get() {
        return newInstance();
    }
}
