/*
 * Dagger factory that builds a PermissionObserverImpl from a provider of the PermissionManager.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionObserverImpl_Factory implements Factory {
    private final Provider permissionManagerProvider;

    public PermissionObserverImpl_Factory(Provider permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static PermissionObserverImpl_Factory create(Provider permissionManagerProvider) {
        return new PermissionObserverImpl_Factory(permissionManagerProvider);
    }

    public static PermissionObserverImpl newInstance(PermissionManager permissionManager) {
        return new PermissionObserverImpl(permissionManager);
    }

    @Override
    public PermissionObserverImpl get() {
        // Each call takes a fresh value from the provider and builds a new observer; this factory
        // keeps no instance.
        return newInstance((PermissionManager) this.permissionManagerProvider.get());
    }
}
