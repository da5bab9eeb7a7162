/*
 * Supplies the unqualified CoroutineScope to a Dagger graph, forwarding a Dispatchers from its
 * provider to CoroutineModule.INSTANCE.provideCoroutineScope.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.util.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class CoroutineModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final Provider<Dispatchers> dispatchersProvider;

    public CoroutineModule_ProvideCoroutineScopeFactory(Provider<Dispatchers> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineScope get() {
        // There is no caching: every get() asks the module for a new scope. Any sharing has to
        // come from scoping in the component.
        return provideCoroutineScope(dispatchersProvider.get());
    }

    public static CoroutineModule_ProvideCoroutineScopeFactory create(Provider<Dispatchers> dispatchersProvider) {
        return new CoroutineModule_ProvideCoroutineScopeFactory(dispatchersProvider);
    }

    public static CoroutineScope provideCoroutineScope(Dispatchers dispatchers) {
        // The module result goes through Preconditions.checkNotNull and is then returned
        // unchanged.
        CoroutineScope scope = CoroutineModule.INSTANCE.provideCoroutineScope(dispatchers);
        Preconditions.checkNotNull(scope);
        return scope;
    }
}
