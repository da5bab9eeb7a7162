/*
 * Factory for the tick-file upload manager. Each get() resolves the engine, then the static
 * provide method reads the manager through the module's companion. The same method turns a null
 * result into NullPointerException.
 */
package com.talvario.sdk.internal.di;

import api.SensorEngine;
import api.TickFileUploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideSensorEngineTickFileUploadManagerFactory implements Factory<TickFileUploadManager> {
    private final Provider sensorEngineProvider;

    /**
     * Nothing is resolved here, so building the factory does not build the engine.
     */
    public SensorEngineModule_Companion_ProvideSensorEngineTickFileUploadManagerFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorEngineTickFileUploadManagerFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideSensorEngineTickFileUploadManagerFactory(sensorEngineProvider);
    }

    @Override
    public TickFileUploadManager get() {
        // Resolves the engine through the provider and casts it; a provider of another type fails
        // with ClassCastException.
        return provideSensorEngineTickFileUploadManager((SensorEngine) sensorEngineProvider.get());
    }

    public static TickFileUploadManager provideSensorEngineTickFileUploadManager(SensorEngine sensorEngine) {
        // Throws NullPointerException if the engine exposes no upload manager.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorEngineTickFileUploadManager(sensorEngine));
    }
}
