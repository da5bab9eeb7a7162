/*
 * Dagger factory for a PackageInfo built from two dependencies. get() pulls one Context and one
 * PackageManager from their providers and passes both, Context first, to the static provide
 * method, which delegates to AndroidModule.Companion. No instance is kept between calls.
 */
package com.talvario.mobilesdk.drivedetector.internal.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for AndroidModule.provideApplicationPackageInfo. */
public final class AndroidModule_Companion_ProvideApplicationPackageInfoFactory implements Factory<PackageInfo> {
    private final Provider<Context> contextProvider;
    /**
     * This is the second dependency: the constructor and create() take it after the Context
     * provider, and get() passes it as the second argument, so their order must match.
     */
    private final Provider<PackageManager> packageManagerProvider;

    public AndroidModule_Companion_ProvideApplicationPackageInfoFactory(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public PackageInfo get() {
        return provideApplicationPackageInfo(contextProvider.get(), packageManagerProvider.get());
    }

    public static AndroidModule_Companion_ProvideApplicationPackageInfoFactory create(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {
        return new AndroidModule_Companion_ProvideApplicationPackageInfoFactory(contextProvider, packageManagerProvider);
    }

    public static PackageInfo provideApplicationPackageInfo(Context context, PackageManager packageManager) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideApplicationPackageInfo(context, packageManager));
    }
}
