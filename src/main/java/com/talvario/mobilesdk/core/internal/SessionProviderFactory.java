package com.talvario.mobilesdk.core.internal;

import G4.c_2;

/**
 * Supplies a SensorSample. Each get() builds a new one from the ComponentDependencies resolved at
 * that call.
 */
public final class SessionProviderFactory implements c_2 {
    private final U4.a_2 componentDependenciesProvider;

    public SessionProviderFactory(U4.a_2 componentDependenciesProvider) {
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static SessionProviderFactory create(U4.a_2 componentDependenciesProvider) {
        return new SessionProviderFactory(componentDependenciesProvider);
    }

    public static SensorSample newInstance(ComponentDependencies componentDependencies) {
        return new SensorSample(componentDependencies);
    }

    @Override
    public SensorSample get() {
        return newInstance((ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
