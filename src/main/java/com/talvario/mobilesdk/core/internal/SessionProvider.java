/*
 * Dagger factory that builds a new SessionManager each time get() is called, from the
 * ComponentDependencies supplied by its single provider.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

public final class SessionProvider implements Factory {
    private final javax.inject.Provider componentDependenciesProvider;

    public SessionProvider(javax.inject.Provider componentDependenciesProvider) {
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static SessionProvider create(javax.inject.Provider componentDependenciesProvider) {
        return new SessionProvider(componentDependenciesProvider);
    }

    /**
     * This is the static path that get() uses, and callers that already hold ComponentDependencies
     * can build a SessionManager without a provider.
     */
    public static SessionManager newInstance(ComponentDependencies componentDependencies) {
        return new SessionManager(componentDependencies);
    }

    @Override
    public SessionManager get() {
        return newInstance((ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
