package com.talvario.sdk.internal.crash.settings;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds providers rather than values, so each get() pulls a current CrashSettings2 and scope and
 * returns a new CrashSettingsImpl.
 */
public final class CrashSettingsImpl_Factory implements ObjectFactory<CrashSettingsImpl> {
    private final AnomalyListenerProvider<CrashSettings2> settingsProvider;
    private final AnomalyListenerProvider<CoroutineScope> scopeProvider;

    public CrashSettingsImpl_Factory(AnomalyListenerProvider<CrashSettings2> settingsProvider, AnomalyListenerProvider<CoroutineScope> scopeProvider) {
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CrashSettingsImpl get() {
        return newInstance(settingsProvider.get(), scopeProvider.get());
    }

    public static CrashSettingsImpl_Factory create(AnomalyListenerProvider<CrashSettings2> settingsProvider, AnomalyListenerProvider<CoroutineScope> scopeProvider) {
        return new CrashSettingsImpl_Factory(settingsProvider, scopeProvider);
    }

    /**
     * Argument order matches the CrashSettingsImpl constructor; the providers are bypassed, so
     * callers supply both values directly.
     */
    public static CrashSettingsImpl newInstance(CrashSettings2 settings, CoroutineScope scope) {
        return new CrashSettingsImpl(settings, scope);
    }
}
