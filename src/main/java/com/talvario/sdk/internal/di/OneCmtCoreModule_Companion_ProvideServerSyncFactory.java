package com.talvario.sdk.internal.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.core.internal.ServerSync;

import app.sensor.Preconditions;

/**
 * Derives ServerSync from CoreTmInternalApi. This class holds no instance, so each get() fetches a
 * fresh CoreTmInternalApi from the provider and calls the module method again.
 */
public final class OneCmtCoreModule_Companion_ProvideServerSyncFactory implements ObjectFactory<ServerSync> {
    private final AnomalyListenerProvider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideServerSyncFactory(AnomalyListenerProvider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideServerSyncFactory create(AnomalyListenerProvider<CoreTmInternalApi> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideServerSyncFactory(anomalyListenerProvider);
    }

    /**
     * The module result passes through Preconditions.checkNotNull before it is returned.
     */
    public static ServerSync provideServerSync(CoreTmInternalApi coreTmInternalApi) {
        ServerSync serverSync = OneCmtCoreModule.Companion.provideServerSync(coreTmInternalApi);
        Preconditions.checkNotNull(serverSync);
        return serverSync;
    }

    @Override // provider.AnomalyListenerProvider
    public ServerSync get() {
        return provideServerSync(this.coreTmInternalApiProvider.get());
    }
}
