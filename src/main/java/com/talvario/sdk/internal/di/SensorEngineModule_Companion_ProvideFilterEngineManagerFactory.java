/*
 * Factory for the filter engine manager. Each get() resolves the engine and reads its manager
 * through the module's companion. The static provide method adds a null check, so callers outside
 * get() get the same guarantee.
 */
package com.talvario.sdk.internal.di;

import api.FilterEngineManager;
import api.SensorEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideFilterEngineManagerFactory implements Factory<FilterEngineManager> {
    private final Provider sensorEngineProvider;

    /**
     * Keeps the provider unresolved, so the engine is looked up at each get() rather than at
     * construction.
     */
    public SensorEngineModule_Companion_ProvideFilterEngineManagerFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideFilterEngineManagerFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideFilterEngineManagerFactory(sensorEngineProvider);
    }

    @Override
    public FilterEngineManager get() {
        return provideFilterEngineManager((SensorEngine) sensorEngineProvider.get());
    }

    public static FilterEngineManager provideFilterEngineManager(SensorEngine sensorEngine) {
        // A null manager from the engine ends in NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideFilterEngineManager(sensorEngine));
    }
}
