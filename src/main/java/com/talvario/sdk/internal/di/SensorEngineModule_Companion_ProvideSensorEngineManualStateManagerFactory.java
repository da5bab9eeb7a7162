/*
 * Factory for the manual state manager. get() resolves the engine and passes it to the static
 * provide method. That method delegates to the module's companion and rejects a null manager, so
 * callers that hold an engine can also use it without a factory.
 */
package com.talvario.sdk.internal.di;

import api.ManualStateManager;
import api.SensorEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideSensorEngineManualStateManagerFactory implements Factory<ManualStateManager> {
    private final Provider sensorEngineProvider;

    public SensorEngineModule_Companion_ProvideSensorEngineManualStateManagerFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorEngineManualStateManagerFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideSensorEngineManualStateManagerFactory(sensorEngineProvider);
    }

    @Override
    public ManualStateManager get() {
        // The cast assumes the provider yields a SensorEngine; any other value throws
        // ClassCastException.
        return provideSensorEngineManualStateManager((SensorEngine) sensorEngineProvider.get());
    }

    public static ManualStateManager provideSensorEngineManualStateManager(SensorEngine sensorEngine) {
        // A null manager ends in NullPointerException here rather than later.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorEngineManualStateManager(sensorEngine));
    }
}
