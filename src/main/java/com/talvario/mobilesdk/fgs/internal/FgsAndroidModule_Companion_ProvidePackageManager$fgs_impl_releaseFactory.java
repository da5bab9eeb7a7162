/*
 * Dagger factory that supplies a PackageManager, obtained from FgsAndroidModule.Companion for a
 * given Context. get pulls the Context from the stored provider and passes it to the static
 * method. That method runs the module's result through ProvisionChecks.checkProvided before
 * returning it.
 */
package com.talvario.mobilesdk.fgs.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

import checks.ProvisionChecks;

public final class FgsAndroidModule_Companion_ProvidePackageManager$fgs_impl_releaseFactory implements Factory {
    private final Provider contextProvider;

    public FgsAndroidModule_Companion_ProvidePackageManager$fgs_impl_releaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FgsAndroidModule_Companion_ProvidePackageManager$fgs_impl_releaseFactory create(Provider contextProvider) {
        return new FgsAndroidModule_Companion_ProvidePackageManager$fgs_impl_releaseFactory(contextProvider);
    }

    public static PackageManager providePackageManager$fgs_impl_release(Context context) {
        PackageManager manager = FgsAndroidModule.Companion.providePackageManager$fgs_impl_release(context);
        ProvisionChecks.checkProvided(manager);
        return manager;
    }

    @Override
    public PackageManager get() {
        // A Context is requested from the provider on each call, and no PackageManager is cached
        // here.
        return providePackageManager$fgs_impl_release((Context) this.contextProvider.get());
    }
}
