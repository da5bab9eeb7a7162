/*
 * Supplies WifiManager to a Dagger graph. On every get(), the Context from its provider is passed
 * to AndroidModule.Companion.provideWifiManager.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvideWifiManagerFactory implements Factory<WifiManager> {
    /**
     * Held as a provider so the Context is resolved lazily, once per request.
     */
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideWifiManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WifiManager get() {
        return provideWifiManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideWifiManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideWifiManagerFactory(contextProvider);
    }

    /**
     * Static path for callers that already have a Context. The module result is run through
     * Preconditions.checkNotNull and returned directly.
     */
    public static WifiManager provideWifiManager(Context context) {
        WifiManager manager = AndroidModule.Companion.provideWifiManager(context);
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
