package com.talvario.mobilesdk.drivedetector.internal.permission;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

/**
 * Each get call builds a new PermissionManagerImpl and fetches both dependencies from their
 * providers at that moment.
 */
public final class PermissionManagerImpl_Factory implements c_2 {
    private final a_2 permissionCheckerProvider;
    private final a_2 requiredPermissionManagerProvider;

    public PermissionManagerImpl_Factory(a_2 requiredPermissionManagerProvider, a_2 permissionCheckerProvider) {
        this.requiredPermissionManagerProvider = requiredPermissionManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static PermissionManagerImpl_Factory create(a_2 requiredPermissionManagerProvider, a_2 permissionCheckerProvider) {
        return new PermissionManagerImpl_Factory(requiredPermissionManagerProvider, permissionCheckerProvider);
    }

    /**
     * Builds the manager directly from given dependencies, without going through the providers.
     */
    public static PermissionManagerImpl newInstance(RequiredPermissionManager requiredPermissionManager, PermissionChecker permissionChecker) {
        return new PermissionManagerImpl(requiredPermissionManager, permissionChecker);
    }

    @Override
    public PermissionManagerImpl get() {
        return newInstance((RequiredPermissionManager) this.requiredPermissionManagerProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get());
    }
}
