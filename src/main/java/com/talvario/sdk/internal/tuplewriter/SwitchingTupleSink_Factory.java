/*
 * Dagger factory for SwitchingTupleSink that fetches a sensor engine and a filter engine from two
 * providers and passes them to the constructor on each get call.
 */
package com.talvario.sdk.internal.tuplewriter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.engine.FilterEngineInterface;
import com.talvario.sdk.internal.onecmt.SensorEngineExt;

public final class SwitchingTupleSink_Factory implements Factory {
    private final Provider filterEngineProvider;
    private final Provider sensorEngineProvider;

    /**
     * Takes the sensor engine provider first; the fields are declared in the other order, but each
     * is assigned by name, so this parameter order is what create callers must follow.
     */
    public SwitchingTupleSink_Factory(Provider sensorEngineProvider, Provider filterEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
        this.filterEngineProvider = filterEngineProvider;
    }

    public static SwitchingTupleSink_Factory create(Provider sensorEngineProvider, Provider filterEngineProvider) {
        return new SwitchingTupleSink_Factory(sensorEngineProvider, filterEngineProvider);
    }

    public static SwitchingTupleSink newInstance(SensorEngineExt sensorEngineExt, FilterEngineInterface filterEngineInterface) {
        return new SwitchingTupleSink(sensorEngineExt, filterEngineInterface);
    }

    @Override
    public SwitchingTupleSink get() {
        // Each get builds a new sink from freshly provided engines.
        return newInstance((SensorEngineExt) this.sensorEngineProvider.get(), (FilterEngineInterface) this.filterEngineProvider.get());
    }
}
