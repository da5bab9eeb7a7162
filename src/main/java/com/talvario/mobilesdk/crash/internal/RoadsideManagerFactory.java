/*
 * Builds an InitAwaitRoadsideServiceManager from two providers, one yielding the CrashInitStep and
 * one the RoadsideServices. get() resolves both again and constructs a new manager each time.
 */
package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices;

public final class RoadsideManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider servicesProvider;

    public RoadsideManagerFactory(javax.inject.Provider anomalyListenerProvider, javax.inject.Provider anomalyListenerProvider2) {
        this.configProvider = anomalyListenerProvider;
        this.servicesProvider = anomalyListenerProvider2;
    }

    @Override
    public InitAwaitRoadsideServiceManager get() {
        // Both providers are raw types, so their results are cast; a provider returning the wrong
        // type fails here with ClassCastException.
        return create((CrashInitStep) this.configProvider.get(), (RoadsideServices) this.servicesProvider.get());
    }

    public static RoadsideManagerFactory create(javax.inject.Provider anomalyListenerProvider, javax.inject.Provider anomalyListenerProvider2) {
        return new RoadsideManagerFactory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static InitAwaitRoadsideServiceManager create(CrashInitStep crashInitStep, RoadsideServices roadsideServices) {
        return new InitAwaitRoadsideServiceManager(crashInitStep, roadsideServices);
    }
}
