/*
 * Builds CrashSettingsImpl for a Dagger graph from a CrashSettings2 and a CoroutineScope, both
 * held as providers and resolved only when get() runs.
 */
package com.talvario.sdk.internal.crash.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;

import kotlinx.coroutines.CoroutineScope;

public final class CrashSettingsImpl_Factory implements Factory<CrashSettingsImpl> {
    private final Provider<CrashSettings2> settingsProvider;
    private final Provider<CoroutineScope> scopeProvider;

    public CrashSettingsImpl_Factory(Provider<CrashSettings2> settingsProvider, Provider<CoroutineScope> scopeProvider) {
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CrashSettingsImpl get() {
        // Each call reads both providers again, settings first and then scope. Whether instances
        // are shared therefore depends on how those providers are scoped, not on this factory.
        return newInstance(settingsProvider.get(), scopeProvider.get());
    }

    public static CrashSettingsImpl_Factory create(Provider<CrashSettings2> settingsProvider, Provider<CoroutineScope> scopeProvider) {
        return new CrashSettingsImpl_Factory(settingsProvider, scopeProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * values.
     */
    public static CrashSettingsImpl newInstance(CrashSettings2 settings, CoroutineScope scope) {
        return new CrashSettingsImpl(settings, scope);
    }
}
