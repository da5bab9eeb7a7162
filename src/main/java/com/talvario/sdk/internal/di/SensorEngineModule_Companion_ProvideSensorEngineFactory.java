/*
 * Factory for the sensor engine itself. get() resolves both providers on every call and passes
 * them to the module's companion, which builds the engine. The static provide method rejects a
 * null engine.
 */
package com.talvario.sdk.internal.di;

import api.SensorEngine;
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactory;
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() builds a sensor engine; the component caches the first. */
public final class SensorEngineModule_Companion_ProvideSensorEngineFactory implements Factory<SensorEngine> {
    /**
     * Raw providers; get() casts their values to the factory types, so a provider of another type
     * throws ClassCastException.
     */
    private final Provider sensorEngineFactoryProvider;
    private final Provider sensorEngineConfigFactoryProvider;

    public SensorEngineModule_Companion_ProvideSensorEngineFactory(Provider sensorEngineFactoryProvider, Provider sensorEngineConfigFactoryProvider) {
        this.sensorEngineFactoryProvider = sensorEngineFactoryProvider;
        this.sensorEngineConfigFactoryProvider = sensorEngineConfigFactoryProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorEngineFactory create(Provider sensorEngineFactoryProvider, Provider sensorEngineConfigFactoryProvider) {
        return new SensorEngineModule_Companion_ProvideSensorEngineFactory(sensorEngineFactoryProvider, sensorEngineConfigFactoryProvider);
    }

    @Override
    public SensorEngine get() {
        // Both providers are resolved on every call. The config factory is created or fetched even
        // though only the engine factory builds the engine.
        return provideSensorEngine((SensorEngineFactoryImpl) sensorEngineFactoryProvider.get(), (SensorEngineConfigFactory) sensorEngineConfigFactoryProvider.get());
    }

    public static SensorEngine provideSensorEngine(SensorEngineFactoryImpl sensorEngineFactory, SensorEngineConfigFactory sensorEngineConfigFactory) {
        // A null engine from the factory throws NullPointerException here, before any manager
        // provider reads from it.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorEngine(sensorEngineFactory, sensorEngineConfigFactory));
    }
}
