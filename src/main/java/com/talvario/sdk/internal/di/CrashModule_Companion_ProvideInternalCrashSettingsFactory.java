/*
 * Supplies CrashSettings2 by taking an InternalCrashSettingsFactory from its Provider and
 * delegating to CrashModule's companion. The companion null-checks the factory and returns its
 * create() result, and that result then goes through Q0_2.P.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactory;

import app.sensor.Q0_2;

public final class CrashModule_Companion_ProvideInternalCrashSettingsFactory implements Factory {
    /**
     * Holds the source of the settings factory, which is read on every get() rather than at
     * construction.
     */
    private final Provider crashSettingsFactoryProvider;

    @Override
    public CrashSettings2 get() {
        // The Provider value is cast to InternalCrashSettingsFactory, so any other type throws
        // ClassCastException here. Each call runs create() again.
        return provideInternalCrashSettings((InternalCrashSettingsFactory) this.crashSettingsFactoryProvider.get());
    }

    public CrashModule_Companion_ProvideInternalCrashSettingsFactory(Provider crashSettingsFactoryProvider) {
        this.crashSettingsFactoryProvider = crashSettingsFactoryProvider;
    }

    /**
     * Stores the Provider without calling it, so the settings factory is not resolved until get()
     * runs.
     */
    public static CrashModule_Companion_ProvideInternalCrashSettingsFactory create(Provider crashSettingsFactoryProvider) {
        return new CrashModule_Companion_ProvideInternalCrashSettingsFactory(crashSettingsFactoryProvider);
    }

    /**
     * Static path for callers that already have a factory. A null argument is rejected by the
     * companion's parameter check before create() is reached.
     */
    public static CrashSettings2 provideInternalCrashSettings(InternalCrashSettingsFactory internalCrashSettingsFactory) {
        CrashSettings2 crashSettings = CrashModule.COMPANION.provideInternalCrashSettings(internalCrashSettingsFactory);
        Q0_2.P(crashSettings);
        return crashSettings;
    }
}
