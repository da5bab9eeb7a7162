/*
 * Supplies PackageManager to a Dagger graph, delegating to
 * AndroidModule.Companion.providePackageManager with the Context that its provider yields at
 * request time.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvidePackageManagerFactory implements Factory<PackageManager> {
    /**
     * Sole dependency; create() builds the factory around it.
     */
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        // No result is kept, so every get() goes through the module again.
        return providePackageManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvidePackageManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvidePackageManagerFactory(contextProvider);
    }

    public static PackageManager providePackageManager(Context context) {
        // The only step between the module call and the return is Preconditions.checkNotNull.
        PackageManager manager = AndroidModule.Companion.providePackageManager(context);
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
