/*
 * A Dagger factory for PassThruRequester. get() builds a new requester on each call, reading the
 * context, configuration and secrets provider from their providers at that moment and casting each
 * one to the constructor's type. create only stores the three providers, and newInstance builds a
 * requester from ready values without going through providers.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassThruRequester_Factory implements Factory<PassThruRequester> {
    private final Provider contextProvider;
    private final Provider configurationProvider;
    private final Provider secretsProvider;

    public PassThruRequester_Factory(Provider contextProvider, Provider configurationProvider, Provider secretsProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.secretsProvider = secretsProvider;
    }

    public static PassThruRequester_Factory create(Provider contextProvider, Provider configurationProvider, Provider secretsProvider) {
        return new PassThruRequester_Factory(contextProvider, configurationProvider, secretsProvider);
    }

    public static PassThruRequester newInstance(Context context, Configuration configuration, SecretsProvider secretsProvider) {
        return new PassThruRequester(context, configuration, secretsProvider);
    }

    @Override
    public PassThruRequester get() {
        // Nothing is cached here, so two calls to get() give two separate requesters.
        return newInstance((Context) contextProvider.get(), (Configuration) configurationProvider.get(), (SecretsProvider) secretsProvider.get());
    }
}
