/*
 * Creates SyncSdkConfigurationImpl instances for Dagger from a CoroutineScope and a
 * CmtFgsSdkConfiguration, both taken from providers when get() runs. The constructor calls stateIn
 * with eager sharing, so every get() starts a new collection of the effective-config flow in that
 * scope. Whether that happens only once depends on how this binding is scoped.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;

import kotlinx.coroutines.CoroutineScope;

public final class SyncSdkConfigurationImpl_Factory implements Factory<SyncSdkConfigurationImpl> {
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<CmtFgsSdkConfiguration> sdkConfigurationProvider;

    @Override
    public SyncSdkConfigurationImpl get() {
        return newInstance(scopeProvider.get(), sdkConfigurationProvider.get());
    }

    public SyncSdkConfigurationImpl_Factory(Provider<CoroutineScope> scopeProvider,
                                            Provider<CmtFgsSdkConfiguration> sdkConfigurationProvider) {
        this.scopeProvider = scopeProvider;
        this.sdkConfigurationProvider = sdkConfigurationProvider;
    }

    public static SyncSdkConfigurationImpl_Factory create(Provider<CoroutineScope> scopeProvider,
                                                   Provider<CmtFgsSdkConfiguration> sdkConfigurationProvider) {
        return new SyncSdkConfigurationImpl_Factory(scopeProvider, sdkConfigurationProvider);
    }

    /**
     * Direct construction path: the scope passed here is the one the resulting StateFlow collects
     * in, so the flow stops updating when that scope is cancelled.
     */
    public static SyncSdkConfigurationImpl newInstance(CoroutineScope scope,
                                                CmtFgsSdkConfiguration sdkConfiguration) {
        return new SyncSdkConfigurationImpl(scope, sdkConfiguration);
    }
}
