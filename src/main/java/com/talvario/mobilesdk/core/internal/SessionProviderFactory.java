/*
 * Dagger factory whose get() resolves ComponentDependencies from its provider and wraps them in a
 * SensorSample. Each call returns a new instance.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory {
    private final javax.inject.Provider componentDependenciesProvider;

    public SessionProviderFactory(javax.inject.Provider componentDependenciesProvider) {
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static SessionProviderFactory create(javax.inject.Provider componentDependenciesProvider) {
        return new SessionProviderFactory(componentDependenciesProvider);
    }

    public static SensorSample newInstance(ComponentDependencies componentDependencies) {
        return new SensorSample(componentDependencies);
    }

    @Override
    public SensorSample get() {
        // The cast to ComponentDependencies throws ClassCastException if the provider supplies
        // another type, so no SensorSample is created.
        return newInstance((ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
