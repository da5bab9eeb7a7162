/*
 * Factory that asks the injected provider for an AppDispatchers on each get and turns it into a
 * fresh scope through DependencyModule.provideScope.
 */
package com.talvario.mobilesdk.util.internal;

import kotlinx.coroutines.CoroutineScope;

import runtime.RuntimeSupport;

public final class ScopeProvider implements dagger.internal.Factory {
    /**
     * Has to yield an AppDispatchers; get casts its result and throws ClassCastException
     * otherwise.
     */
    private final javax.inject.Provider dispatcherSetProvider;

    public ScopeProvider(javax.inject.Provider dispatcherSetProvider) {
        super();
        this.dispatcherSetProvider = dispatcherSetProvider;
    }

    @Override
    public final CoroutineScope get() { return createScope((AppDispatchers) dispatcherSetProvider.get()); }

    public static ScopeProvider create(javax.inject.Provider dispatcherSetProvider) {
        return new ScopeProvider(dispatcherSetProvider);
    }

    /**
     * Each call creates a new Job, so no two scopes returned here share cancellation.
     */
    public static CoroutineScope createScope(AppDispatchers dispatcherSet) {
        CoroutineScope scope = DependencyModule.INSTANCE.provideScope(dispatcherSet);
        RuntimeSupport.checkProvided(scope);
        return scope;
    }
}
