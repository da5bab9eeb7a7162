package com.talvario.mobilesdk.drivedetector.internal.permission;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

/**
 * Each get call builds a new manager with the build version fetched from its provider at that
 * moment.
 */
public final class RequiredPermissionManagerImpl_Factory implements c_2 {
    private final a_2 buildVersionProvider;

    public RequiredPermissionManagerImpl_Factory(a_2 buildVersionProvider) {
        this.buildVersionProvider = buildVersionProvider;
    }

    public static RequiredPermissionManagerImpl_Factory create(a_2 buildVersionProvider) {
        return new RequiredPermissionManagerImpl_Factory(buildVersionProvider);
    }

    public static RequiredPermissionManagerImpl newInstance(BuildVersion buildVersion) {
        return new RequiredPermissionManagerImpl(buildVersion);
    }

    @Override
    public RequiredPermissionManagerImpl get() {
        return newInstance((BuildVersion) this.buildVersionProvider.get());
    }
}
