package com.talvario.sdk.internal.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtNetworkErrorExtractor;

import app.sensor.Preconditions;

/**
 * Builds a CmtNetworkErrorExtractor from the CoreTmInternalApi that the held provider supplies.
 * Nothing is cached here, so every get() asks the provider again and calls the module method
 * again.
 */
public final class OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory implements ObjectFactory<CmtNetworkErrorExtractor> {
    private final AnomalyListenerProvider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory(AnomalyListenerProvider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory create(AnomalyListenerProvider<CoreTmInternalApi> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory(anomalyListenerProvider);
    }

    /**
     * Static, so code that already holds a CoreTmInternalApi can build the extractor without a
     * provider. The result passes through Preconditions.checkNotNull before it is returned.
     */
    public static CmtNetworkErrorExtractor provideCmtNetworkErrorExtractor(CoreTmInternalApi coreTmInternalApi) {
        CmtNetworkErrorExtractor extractor = OneCmtCoreModule.Companion.provideCmtNetworkErrorExtractor(coreTmInternalApi);
        Preconditions.checkNotNull(extractor);
        return extractor;
    }

    @Override // provider.AnomalyListenerProvider
    public CmtNetworkErrorExtractor get() {
        return provideCmtNetworkErrorExtractor(this.coreTmInternalApiProvider.get());
    }
}
