package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices;

public final class RoadsideManagerFactory implements G4.c_2 {
    private final U4.a_2 configProvider;
    private final U4.a_2 servicesProvider;

    public RoadsideManagerFactory(U4.a_2 anomalyListenerProvider, U4.a_2 anomalyListenerProvider2) {
        this.configProvider = anomalyListenerProvider;
        this.servicesProvider = anomalyListenerProvider2;
    }

    @Override
    public InitAwaitRoadsideServiceManager get() {
        return create((CrashInitStep) this.configProvider.get(), (RoadsideServices) this.servicesProvider.get());
    }

    public static RoadsideManagerFactory create(U4.a_2 anomalyListenerProvider, U4.a_2 anomalyListenerProvider2) {
        return new RoadsideManagerFactory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    /**
     * This overload takes already resolved values and skips the providers entirely.
     */
    public static InitAwaitRoadsideServiceManager create(CrashInitStep crashInitStep, RoadsideServices roadsideServices) {
        return new InitAwaitRoadsideServiceManager(crashInitStep, roadsideServices);
    }
}
