package com.talvario.sdk.internal.di;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.sensor.Preconditions;

/**
 * Factory around AndroidModule.Companion.provideWifiManager; the Context is resolved from its
 * provider on each get().
 */
public final class AndroidModule_Companion_ProvideWifiManagerFactory implements ObjectFactory<WifiManager> {
    private final AnomalyListenerProvider<Context> contextProvider;

    public AndroidModule_Companion_ProvideWifiManagerFactory(AnomalyListenerProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WifiManager get() {
        return provideWifiManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideWifiManagerFactory create(AnomalyListenerProvider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideWifiManagerFactory(contextProvider);
    }

    public static WifiManager provideWifiManager(Context context) {
        WifiManager manager = AndroidModule.Companion.provideWifiManager(context);
        // Null-checked before return, so receivers of this WifiManager may treat it as present.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
