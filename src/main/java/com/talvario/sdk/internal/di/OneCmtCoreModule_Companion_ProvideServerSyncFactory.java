/*
 * Supplies a ServerSync derived from a CoreTmInternalApi. get() fetches the API from the stored
 * provider and hands it to OneCmtCoreModule.COMPANION.provideServerSync. The result goes through
 * Preconditions.checkNotNull and the same reference is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.core.internal.ServerSync;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideServerSyncFactory implements Factory<ServerSync> {
    private final Provider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideServerSyncFactory(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideServerSyncFactory create(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        // Equivalent to the constructor, with no added checks or caching.
        return new OneCmtCoreModule_Companion_ProvideServerSyncFactory(anomalyListenerProvider);
    }

    public static ServerSync provideServerSync(CoreTmInternalApi coreTmInternalApi) {
        ServerSync serverSync = OneCmtCoreModule.COMPANION.provideServerSync(coreTmInternalApi);
        Preconditions.checkNotNull(serverSync);
        return serverSync;
    }

    @Override // javax.inject.Provider
    public ServerSync get() {
        // Repeated calls repeat the whole chain, provider lookup included.
        return provideServerSync(this.coreTmInternalApiProvider.get());
    }
}
