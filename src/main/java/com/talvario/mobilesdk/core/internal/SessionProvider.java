package com.talvario.mobilesdk.core.internal;

import G4.c_2;

/**
 * Supplies a SessionManager. Every get() constructs a new one from the ComponentDependencies
 * resolved at that call.
 */
public final class SessionProvider implements c_2 {
    private final U4.a_2 componentDependenciesProvider;

    public SessionProvider(U4.a_2 componentDependenciesProvider) {
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static SessionProvider create(U4.a_2 componentDependenciesProvider) {
        return new SessionProvider(componentDependenciesProvider);
    }

    public static SessionManager newInstance(ComponentDependencies componentDependencies) {
        return new SessionManager(componentDependencies);
    }

    @Override
    public SessionManager get() {
        return newInstance((ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
