/*
 * Supplies ConnectivityManager to a Dagger graph, resolving a Context per request and delegating
 * the lookup to AndroidModule.Companion.provideConnectivityManager.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
    /**
     * Held as a provider rather than a Context value, so the Context is fetched only when a
     * manager is actually requested.
     */
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
    }

    /**
     * Static form for callers that already have a Context; the result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static ConnectivityManager provideConnectivityManager(Context context) {
        ConnectivityManager manager = AndroidModule.Companion.provideConnectivityManager(context);
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
