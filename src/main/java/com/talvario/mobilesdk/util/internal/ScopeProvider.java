package com.talvario.mobilesdk.util.internal;

import kotlinx.coroutines.CoroutineScope;

import runtime.RuntimeSupport;

public final class ScopeProvider implements factories.ObjectFactory {
    private final providers.AnomalyListenerProvider dispatcherSetProvider;

    public ScopeProvider(providers.AnomalyListenerProvider dispatcherSetProvider) {
        super();
        this.dispatcherSetProvider = dispatcherSetProvider;
    }

    @Override
    public final CoroutineScope get() { return createScope((AppDispatchers) dispatcherSetProvider.get()); }

    public static ScopeProvider create(providers.AnomalyListenerProvider dispatcherSetProvider) {
        return new ScopeProvider(dispatcherSetProvider);
    }

    /**
     * Each call yields a separate scope, so cancelling one leaves the others running.
     */
    public static CoroutineScope createScope(AppDispatchers dispatcherSet) {
        CoroutineScope scope = DependencyModule.INSTANCE.provideScope(dispatcherSet);
        RuntimeSupport.checkProvided(scope);
        return scope;
    }
}
