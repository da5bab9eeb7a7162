/*
 * Builds PermissionAwareActivityWrapper instances around a delegate ActivityRecognitionWrapper and
 * a PermissionWatcher. get() resolves both providers per call and constructs a new wrapper through
 * newInstance, while create() only wraps the two providers in a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher;

public final class PermissionAwareActivityWrapper_Factory implements Factory<PermissionAwareActivityWrapper> {
    private final Provider<ActivityRecognitionWrapper> delegateProvider;
    private final Provider<PermissionWatcher> permissionWatcherProvider;

    @Override
    public PermissionAwareActivityWrapper get() {
        // The delegate comes first to match the constructor order, and both providers are read
        // afresh on every call.
        return newInstance(this.delegateProvider.get(), this.permissionWatcherProvider.get());
    }

    public PermissionAwareActivityWrapper_Factory(Provider<ActivityRecognitionWrapper> delegateProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        this.delegateProvider = delegateProvider;
        this.permissionWatcherProvider = permissionWatcherProvider;
    }

    public static PermissionAwareActivityWrapper_Factory create(Provider<ActivityRecognitionWrapper> delegateProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        return new PermissionAwareActivityWrapper_Factory(delegateProvider, permissionWatcherProvider);
    }

    /**
     * Direct construction path taking already resolved dependencies; each call returns a new
     * wrapper.
     */
    public static PermissionAwareActivityWrapper newInstance(ActivityRecognitionWrapper activityRecognitionWrapper, PermissionWatcher permissionWatcher) {
        return new PermissionAwareActivityWrapper(activityRecognitionWrapper, permissionWatcher);
    }
}
