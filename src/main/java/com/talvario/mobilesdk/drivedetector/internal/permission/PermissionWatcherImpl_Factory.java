package com.talvario.mobilesdk.drivedetector.internal.permission;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

/**
 * Each get call builds a new PermissionWatcherImpl, fetching the manager and checker from their
 * providers at that moment.
 */
public final class PermissionWatcherImpl_Factory implements c_2 {
    private final a_2 permissionCheckerProvider;
    private final a_2 permissionManagerProvider;

    public PermissionWatcherImpl_Factory(a_2 permissionManagerProvider, a_2 permissionCheckerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static PermissionWatcherImpl_Factory create(a_2 permissionManagerProvider, a_2 permissionCheckerProvider) {
        return new PermissionWatcherImpl_Factory(permissionManagerProvider, permissionCheckerProvider);
    }

    /**
     * Builds the watcher directly from given dependencies, without going through the providers.
     */
    public static PermissionWatcherImpl newInstance(PermissionManager permissionManager, PermissionChecker permissionChecker) {
        return new PermissionWatcherImpl(permissionManager, permissionChecker);
    }

    @Override
    public PermissionWatcherImpl get() {
        return newInstance((PermissionManager) this.permissionManagerProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get());
    }
}
