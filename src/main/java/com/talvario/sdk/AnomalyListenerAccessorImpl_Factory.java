/*
 * Dagger Factory that builds a new AnomalyListenerAccessorImpl on every get(), taking its Context
 * from the injected provider. create and newInstance offer the same construction to callers
 * without a factory instance.
 */
package com.talvario.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnomalyListenerAccessorImpl_Factory implements Factory<AnomalyListenerAccessorImpl> {
    private final Provider contextProvider;

    public AnomalyListenerAccessorImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AnomalyListenerAccessorImpl_Factory create(Provider contextProvider) {
        return new AnomalyListenerAccessorImpl_Factory(contextProvider);
    }

    public static AnomalyListenerAccessorImpl newInstance(Context context) {
        return new AnomalyListenerAccessorImpl(context);
    }

    @Override
    public AnomalyListenerAccessorImpl get() {
        // Each call asks the provider again and nothing is cached here.
        return newInstance((Context) contextProvider.get());
    }
}
