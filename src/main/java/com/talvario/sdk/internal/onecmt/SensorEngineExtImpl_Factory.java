/*
 * Dagger factory for SensorEngineExtImpl. create() holds the engine provider. Every get() pulls an
 * engine from it and wraps it in a new SensorEngineExtImpl via newInstance; whether two wrappers
 * share one engine depends on that provider.
 */
package com.talvario.sdk.internal.onecmt;

import api.SensorEngine;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorEngineExtImpl_Factory implements Factory<SensorEngineExtImpl> {
    private final Provider sensorEngineProvider;

    public SensorEngineExtImpl_Factory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineExtImpl_Factory create(Provider sensorEngineProvider) {
        return new SensorEngineExtImpl_Factory(sensorEngineProvider);
    }

    public static SensorEngineExtImpl newInstance(SensorEngine sensorEngine) {
        return new SensorEngineExtImpl(sensorEngine);
    }

    @Override
    public SensorEngineExtImpl get() {
        return newInstance((SensorEngine) sensorEngineProvider.get());
    }
}
