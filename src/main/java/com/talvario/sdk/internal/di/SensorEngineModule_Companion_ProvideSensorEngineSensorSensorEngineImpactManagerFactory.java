/*
 * Factory for the impact manager. get() resolves the engine and hands it to the static provide
 * method. That method reads the impact manager through the module's companion and throws
 * NullPointerException if it is null. The name repeats "Sensor" because it mirrors the module
 * method's name, and a rename must change both.
 */
package com.talvario.sdk.internal.di;

import api.SensorEngine;
import sensorengine.SensorEngineImpactManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideSensorEngineSensorSensorEngineImpactManagerFactory implements Factory<SensorEngineImpactManager> {
    private final Provider sensorEngineProvider;

    public SensorEngineModule_Companion_ProvideSensorEngineSensorSensorEngineImpactManagerFactory(Provider sensorEngineProvider) {
        // Stores the provider unresolved; resolution happens on each get().
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorEngineSensorSensorEngineImpactManagerFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideSensorEngineSensorSensorEngineImpactManagerFactory(sensorEngineProvider);
    }

    @Override
    public SensorEngineImpactManager get() {
        return provideSensorEngineSensorSensorEngineImpactManager((SensorEngine) sensorEngineProvider.get());
    }

    public static SensorEngineImpactManager provideSensorEngineSensorSensorEngineImpactManager(SensorEngine sensorEngine) {
        // Null from the engine's impact manager ends in NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorEngineSensorSensorEngineImpactManager(sensorEngine));
    }
}
