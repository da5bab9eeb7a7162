/*
 * Factory that resolves four inputs from its providers on every get() and passes them to
 * SdkModule.Companion.provideCoreProfileDataStore. The providers are raw types, so get() casts
 * each value, and a wrongly typed binding fails there with a ClassCastException. The static
 * provide method sends the module's result through Preconditions.checkNotNullFromProvides, so a
 * null result throws instead of being handed on.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() returns the profile store over the SDK preferences. */
public final class SdkModule_Companion_ProvideCoreProfileDataStoreFactory implements Factory<CoreProfileDataStore> {
    /**
     * Unparameterised providers, so their values carry no compile-time type.
     */
    private final Provider contextProvider;
    private final Provider secretsProviderProvider;
    private final Provider sharedPrefsProvider;
    private final Provider configurationProvider;

    public SdkModule_Companion_ProvideCoreProfileDataStoreFactory(Provider contextProvider, Provider secretsProviderProvider, Provider sharedPrefsProvider, Provider configurationProvider) {
        this.contextProvider = contextProvider;
        this.secretsProviderProvider = secretsProviderProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static SdkModule_Companion_ProvideCoreProfileDataStoreFactory create(Provider contextProvider, Provider secretsProviderProvider, Provider sharedPrefsProvider, Provider configurationProvider) {
        return new SdkModule_Companion_ProvideCoreProfileDataStoreFactory(contextProvider, secretsProviderProvider, sharedPrefsProvider, configurationProvider);
    }

    @Override
    public CoreProfileDataStore get() {
        // The cast order must match the module's parameters: context, secrets provider, shared
        // preferences, configuration.
        return provideCoreProfileDataStore((Context) contextProvider.get(), (SecretsProvider) secretsProviderProvider.get(), (SharedPreferences) sharedPrefsProvider.get(), (Configuration) configurationProvider.get());
    }

    /**
     * Can be called without an instance when the inputs are already at hand.
     */
    public static CoreProfileDataStore provideCoreProfileDataStore(Context context, SecretsProvider secretsProvider, SharedPreferences sharedPrefs, Configuration configuration) {
        return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideCoreProfileDataStore(context, secretsProvider, sharedPrefs, configuration));
    }
}
