/*
 * Dagger factory for the network error extractor, which takes no inputs. create() always returns
 * the one shared INSTANCE, while get() and newInstance() build a new
 * SensorEngineNetworkErrorExtractorImpl on every call.
 */
package com.talvario.sdk.internal.onecmt;

import dagger.internal.Factory;

public final class SensorEngineNetworkErrorExtractorImpl_Factory implements Factory<SensorEngineNetworkErrorExtractorImpl> {
    private static final SensorEngineNetworkErrorExtractorImpl_Factory INSTANCE = new SensorEngineNetworkErrorExtractorImpl_Factory();

    public static SensorEngineNetworkErrorExtractorImpl_Factory create() {
        return INSTANCE;
    }

    public static SensorEngineNetworkErrorExtractorImpl newInstance() {
        return new SensorEngineNetworkErrorExtractorImpl();
    }

    @Override
    public SensorEngineNetworkErrorExtractorImpl get() {
        return newInstance();
    }
}
