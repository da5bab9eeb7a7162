/*
 * Dagger factory that builds a PermissionManagerImpl from a provider of the required-permission
 * manager and a provider of the permission checker.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

public final class PermissionManagerImpl_Factory implements Factory {
    private final Provider permissionCheckerProvider;
    private final Provider requiredPermissionManagerProvider;

    /**
     * The arguments come in the same order as the PermissionManagerImpl constructor:
     * required-permission manager first, then checker.
     */
    public PermissionManagerImpl_Factory(Provider requiredPermissionManagerProvider, Provider permissionCheckerProvider) {
        this.requiredPermissionManagerProvider = requiredPermissionManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static PermissionManagerImpl_Factory create(Provider requiredPermissionManagerProvider, Provider permissionCheckerProvider) {
        return new PermissionManagerImpl_Factory(requiredPermissionManagerProvider, permissionCheckerProvider);
    }

    public static PermissionManagerImpl newInstance(RequiredPermissionManager requiredPermissionManager, PermissionChecker permissionChecker) {
        return new PermissionManagerImpl(requiredPermissionManager, permissionChecker);
    }

    @Override
    public PermissionManagerImpl get() {
        // Nothing is cached here, so each call builds a new manager, and that manager polls
        // permissions as soon as it is constructed.
        return newInstance((RequiredPermissionManager) this.requiredPermissionManagerProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get());
    }
}
