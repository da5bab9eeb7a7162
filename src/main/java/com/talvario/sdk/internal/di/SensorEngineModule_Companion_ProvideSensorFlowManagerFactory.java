/*
 * Factory for the sensor flow manager. get() resolves the engine and calls the static provide
 * method, which delegates to the module's companion and rejects null. No state besides the engine
 * provider is kept.
 */
package com.talvario.sdk.internal.di;

import api.SensorEngine;
import api.SensorFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideSensorFlowManagerFactory implements Factory<SensorFlowManager> {
    private final Provider sensorEngineProvider;

    public SensorEngineModule_Companion_ProvideSensorFlowManagerFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorFlowManagerFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideSensorFlowManagerFactory(sensorEngineProvider);
    }

    @Override
    public SensorFlowManager get() {
        // The engine provider is queried on every call, not once.
        return provideSensorFlowManager((SensorEngine) sensorEngineProvider.get());
    }

    public static SensorFlowManager provideSensorFlowManager(SensorEngine sensorEngine) {
        // A null flow manager throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorFlowManager(sensorEngine));
    }
}
