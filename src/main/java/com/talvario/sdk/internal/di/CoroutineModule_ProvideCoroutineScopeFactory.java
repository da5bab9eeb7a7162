package com.talvario.sdk.internal.di;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.util.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

/**
 * No caching: every get() asks the module for a scope again, using the Dispatchers the provider
 * returns at that moment.
 */
public final class CoroutineModule_ProvideCoroutineScopeFactory implements ObjectFactory<CoroutineScope> {
    private final AnomalyListenerProvider<Dispatchers> dispatchersProvider;

    public CoroutineModule_ProvideCoroutineScopeFactory(AnomalyListenerProvider<Dispatchers> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope(dispatchersProvider.get());
    }

    public static CoroutineModule_ProvideCoroutineScopeFactory create(AnomalyListenerProvider<Dispatchers> dispatchersProvider) {
        return new CoroutineModule_ProvideCoroutineScopeFactory(dispatchersProvider);
    }

    public static CoroutineScope provideCoroutineScope(Dispatchers dispatchers) {
        CoroutineScope scope = CoroutineModule.INSTANCE.provideCoroutineScope(dispatchers);
        // Null-checked here, so receivers of this CoroutineScope need no null test.
        Preconditions.checkNotNull(scope);
        return scope;
    }
}
