/*
 * Supplies LocalBroadcastManager to a Dagger graph. It is obtained from
 * AndroidModule.Companion.provideLocalBroadcastManager, using a Context drawn from the provider on
 * each get().
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import android.content.Context;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideLocalBroadcastManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalBroadcastManager get() {
        // Whether callers share one manager depends on what the module returns; this factory keeps
        // no reference to it.
        return provideLocalBroadcastManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideLocalBroadcastManagerFactory create(Provider<Context> contextProvider) {
        // create() allocates a new factory on each call, unlike the holder-based factories that
        // need no Context.
        return new AndroidModule_Companion_ProvideLocalBroadcastManagerFactory(contextProvider);
    }

    public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        LocalBroadcastManager manager = AndroidModule.Companion.provideLocalBroadcastManager(context);
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
