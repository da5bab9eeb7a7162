package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.pm.PackageInfo;

/**
 * Each get() wraps the provider's current PackageInfo in a new PackageVersionInfo, and nothing is
 * cached.
 */
public final class PackageInfoFactory implements c_2 {
    private final U4.a_2 provider;

    public PackageInfoFactory(U4.a_2 provider) {
        this.provider = provider;
    }

    public static PackageInfoFactory create(U4.a_2 provider) {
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
