/*
 * Builds a CmtNetworkErrorExtractor from a CoreTmInternalApi. get() pulls the API from its
 * provider and passes it to OneCmtCoreModule.COMPANION.provideCmtNetworkErrorExtractor, then runs
 * the result through Preconditions.checkNotNull and returns it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtNetworkErrorExtractor;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory implements Factory<CmtNetworkErrorExtractor> {
    /**
     * Read only when get() runs, never at construction.
     */
    private final Provider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory create(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory(anomalyListenerProvider);
    }

    public static CmtNetworkErrorExtractor provideCmtNetworkErrorExtractor(CoreTmInternalApi coreTmInternalApi) {
        CmtNetworkErrorExtractor extractor = OneCmtCoreModule.COMPANION.provideCmtNetworkErrorExtractor(coreTmInternalApi);
        // The static form lets a caller that already holds an API skip the provider.
        Preconditions.checkNotNull(extractor);
        return extractor;
    }

    @Override // javax.inject.Provider
    public CmtNetworkErrorExtractor get() {
        // Nothing is cached here, so each call fetches the API again and asks the module for
        // another result.
        return provideCmtNetworkErrorExtractor(this.coreTmInternalApiProvider.get());
    }
}
