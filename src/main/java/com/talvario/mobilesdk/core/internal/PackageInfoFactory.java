/*
 * Dagger factory that wraps the PackageInfo from its provider in a new PackageVersionInfo on each
 * get(); wrap does the same for callers holding a PackageInfo.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.pm.PackageInfo;

public final class PackageInfoFactory implements Factory {
    private final javax.inject.Provider provider;

    public PackageInfoFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static PackageInfoFactory create(javax.inject.Provider provider) {
        return new PackageInfoFactory(provider);
    }

    public static PackageVersionInfo wrap(PackageInfo packageInfo) {
        return new PackageVersionInfo(packageInfo);
    }

    @Override
    public PackageVersionInfo get() {
        return wrap((PackageInfo) this.provider.get());
    }
}
