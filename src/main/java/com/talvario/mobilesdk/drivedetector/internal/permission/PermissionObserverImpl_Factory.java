package com.talvario.mobilesdk.drivedetector.internal.permission;

import G4.c_2;

import U4.a_2;

/**
 * Each get call builds a new PermissionObserverImpl with the manager fetched from its provider at
 * that time.
 */
public final class PermissionObserverImpl_Factory implements c_2 {
    private final a_2 permissionManagerProvider;

    public PermissionObserverImpl_Factory(a_2 permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static PermissionObserverImpl_Factory create(a_2 permissionManagerProvider) {
        return new PermissionObserverImpl_Factory(permissionManagerProvider);
    }

    public static PermissionObserverImpl newInstance(PermissionManager permissionManager) {
        return new PermissionObserverImpl(permissionManager);
    }

    @Override
    public PermissionObserverImpl get() {
        return newInstance((PermissionManager) this.permissionManagerProvider.get());
    }
}
