/*
 * Dagger factory that builds a PermissionWatcherImpl from two providers, one for the
 * PermissionManager and one for the PermissionChecker.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

public final class PermissionWatcherImpl_Factory implements Factory {
    private final Provider permissionCheckerProvider;
    private final Provider permissionManagerProvider;

    /**
     * The manager provider comes first and the checker provider second, which is the reverse of
     * the order the fields are declared in; create and newInstance use the same order as this
     * constructor.
     */
    public PermissionWatcherImpl_Factory(Provider permissionManagerProvider, Provider permissionCheckerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static PermissionWatcherImpl_Factory create(Provider permissionManagerProvider, Provider permissionCheckerProvider) {
        return new PermissionWatcherImpl_Factory(permissionManagerProvider, permissionCheckerProvider);
    }

    public static PermissionWatcherImpl newInstance(PermissionManager permissionManager, PermissionChecker permissionChecker) {
        return new PermissionWatcherImpl(permissionManager, permissionChecker);
    }

    @Override
    public PermissionWatcherImpl get() {
        // Both providers are queried again on every call, and a new watcher is built each time
        // with the values they return.
        return newInstance((PermissionManager) this.permissionManagerProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get());
    }
}
