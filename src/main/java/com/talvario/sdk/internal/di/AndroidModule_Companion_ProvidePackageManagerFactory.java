package com.talvario.sdk.internal.di;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;
import android.content.pm.PackageManager;

import app.sensor.Preconditions;

/**
 * Turns AndroidModule.Companion.providePackageManager into a factory; each get() resolves the
 * Context anew from the provider.
 */
public final class AndroidModule_Companion_ProvidePackageManagerFactory implements ObjectFactory<PackageManager> {
    private final AnomalyListenerProvider<Context> contextProvider;

    public AndroidModule_Companion_ProvidePackageManagerFactory(AnomalyListenerProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        return providePackageManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvidePackageManagerFactory create(AnomalyListenerProvider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvidePackageManagerFactory(contextProvider);
    }

    public static PackageManager providePackageManager(Context context) {
        PackageManager manager = AndroidModule.Companion.providePackageManager(context);
        // A null result is stopped here, before any receiver of this PackageManager sees it.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
