/*
 * Dagger factory that builds a new FgsTypeGetterImpl on every get, pulling the permission checker,
 * build version, app importance info and manifest info from four providers. create wraps the
 * providers. newInstance constructs the object directly from values that are already resolved.
 * Nothing is cached here.
 */
package com.talvario.mobilesdk.fgs.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceInfo;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo.ManifestInfo;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

public final class FgsTypeGetterImpl_Factory implements Factory {
    private final Provider appImportanceInfoProvider;
    private final Provider buildVersionProvider;
    private final Provider manifestInfoProvider;
    private final Provider permissionCheckerProvider;

    /**
     * Providers are stored unresolved, and none is called until get, so building the factory
     * creates no dependency.
     */
    public FgsTypeGetterImpl_Factory(Provider permissionCheckerProvider, Provider buildVersionProvider, Provider appImportanceInfoProvider, Provider manifestInfoProvider) {
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.appImportanceInfoProvider = appImportanceInfoProvider;
        this.manifestInfoProvider = manifestInfoProvider;
    }

    public static FgsTypeGetterImpl_Factory create(Provider permissionCheckerProvider, Provider buildVersionProvider, Provider appImportanceInfoProvider, Provider manifestInfoProvider) {
        return new FgsTypeGetterImpl_Factory(permissionCheckerProvider, buildVersionProvider, appImportanceInfoProvider, manifestInfoProvider);
    }

    public static FgsTypeGetterImpl newInstance(PermissionChecker permissionChecker, BuildVersion buildVersion, AppImportanceInfo appImportanceInfo, ManifestInfo manifestInfo) {
        return new FgsTypeGetterImpl(permissionChecker, buildVersion, appImportanceInfo, manifestInfo);
    }

    @Override
    public FgsTypeGetterImpl get() {
        // Argument order must match the FgsTypeGetterImpl constructor: permission checker, build
        // version, app importance info, then manifest info. The casts are unchecked because the
        // providers are raw types.
        return newInstance((PermissionChecker) this.permissionCheckerProvider.get(), (BuildVersion) this.buildVersionProvider.get(), (AppImportanceInfo) this.appImportanceInfoProvider.get(), (ManifestInfo) this.manifestInfoProvider.get());
    }
}
