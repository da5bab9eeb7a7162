package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactory;

import app.sensor.Q0_2;

/**
 * Supplies CrashSettings2 by asking the InternalCrashSettingsFactory held in
 * crashSettingsFactoryProvider.
 */
public final class CrashModule_Companion_ProvideInternalCrashSettingsFactory implements c_2 {
    private final a_2 crashSettingsFactoryProvider;

    @Override
    public CrashSettings2 get() {
        // The a_2 value is cast to InternalCrashSettingsFactory, so any other type throws
        // ClassCastException here. Each call runs create() again.
        return provideInternalCrashSettings((InternalCrashSettingsFactory) this.crashSettingsFactoryProvider.get());
    }

    public CrashModule_Companion_ProvideInternalCrashSettingsFactory(a_2 crashSettingsFactoryProvider) {
        this.crashSettingsFactoryProvider = crashSettingsFactoryProvider;
    }

    public static CrashModule_Companion_ProvideInternalCrashSettingsFactory create(a_2 crashSettingsFactoryProvider) {
        return new CrashModule_Companion_ProvideInternalCrashSettingsFactory(crashSettingsFactoryProvider);
    }

    /**
     * Usable without a factory object. It delegates to the companion and passes the result to
     * Q0_2.P before returning it.
     */
    public static CrashSettings2 provideInternalCrashSettings(InternalCrashSettingsFactory internalCrashSettingsFactory) {
        CrashSettings2 crashSettings = CrashModule.COMPANION.provideInternalCrashSettings(internalCrashSettingsFactory);
        Q0_2.P(crashSettings);
        return crashSettings;
    }
}
