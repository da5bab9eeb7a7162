package com.talvario.sdk.internal.di;

import inject.ObjectFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import provider.AnomalyListenerProvider;

import android.content.Context;

import app.sensor.Preconditions;

/**
 * Wraps AndroidModule.Companion.provideLocalBroadcastManager; the Context comes from the provider
 * on every get() and is never stored by this factory.
 */
public final class AndroidModule_Companion_ProvideLocalBroadcastManagerFactory implements ObjectFactory<LocalBroadcastManager> {
    private final AnomalyListenerProvider<Context> contextProvider;

    public AndroidModule_Companion_ProvideLocalBroadcastManagerFactory(AnomalyListenerProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalBroadcastManager get() {
        return provideLocalBroadcastManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideLocalBroadcastManagerFactory create(AnomalyListenerProvider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideLocalBroadcastManagerFactory(contextProvider);
    }

    public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        LocalBroadcastManager manager = AndroidModule.Companion.provideLocalBroadcastManager(context);
        // Null-checked, so every LocalBroadcastManager handed out by this factory is non-null for
        // its receivers.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
