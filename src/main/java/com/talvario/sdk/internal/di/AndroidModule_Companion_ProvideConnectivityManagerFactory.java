package com.talvario.sdk.internal.di;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;
import android.net.ConnectivityManager;

import app.sensor.Preconditions;

/**
 * Exposes AndroidModule.Companion.provideConnectivityManager as a factory; each get() pulls the
 * Context from its provider afresh.
 */
public final class AndroidModule_Companion_ProvideConnectivityManagerFactory implements ObjectFactory<ConnectivityManager> {
    private final AnomalyListenerProvider<Context> contextProvider;

    public AndroidModule_Companion_ProvideConnectivityManagerFactory(AnomalyListenerProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideConnectivityManagerFactory create(AnomalyListenerProvider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
    }

    public static ConnectivityManager provideConnectivityManager(Context context) {
        ConnectivityManager manager = AndroidModule.Companion.provideConnectivityManager(context);
        // Checked for null before it leaves the factory, so injected ConnectivityManager
        // references can be used without a null test.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
