/*
 * Dagger factory that builds a RequiredPermissionManagerImpl from a provider of the BuildVersion.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

public final class RequiredPermissionManagerImpl_Factory implements Factory {
    private final Provider buildVersionProvider;

    public RequiredPermissionManagerImpl_Factory(Provider buildVersionProvider) {
        this.buildVersionProvider = buildVersionProvider;
    }

    public static RequiredPermissionManagerImpl_Factory create(Provider buildVersionProvider) {
        return new RequiredPermissionManagerImpl_Factory(buildVersionProvider);
    }

    public static RequiredPermissionManagerImpl newInstance(BuildVersion buildVersion) {
        return new RequiredPermissionManagerImpl(buildVersion);
    }

    @Override
    public RequiredPermissionManagerImpl get() {
        // Each call builds a new manager, and that manager computes its permission lists from the
        // BuildVersion it is given.
        return newInstance((BuildVersion) this.buildVersionProvider.get());
    }
}
