/*
 * Creates FgsRequirementAggregatorRunner objects by pairing an FgsRequirementAggregator, taken
 * from a stored provider, with a CmtFgsManager given by the caller.
 */
package com.talvario.sdk.internal.fgs.requirement;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

public final class FgsRequirementAggregatorRunner_Factory {
    private final Provider aggregatorProvider;

    public FgsRequirementAggregatorRunner_Factory(Provider anomalyListenerProvider) {
        this.aggregatorProvider = anomalyListenerProvider;
    }

    public static FgsRequirementAggregatorRunner_Factory create(Provider anomalyListenerProvider) {
        return new FgsRequirementAggregatorRunner_Factory(anomalyListenerProvider);
    }

    public static FgsRequirementAggregatorRunner newInstance(FgsRequirementAggregator fgsRequirementAggregator, CmtFgsManager cmtFgsManager) {
        return new FgsRequirementAggregatorRunner(fgsRequirementAggregator, cmtFgsManager);
    }

    public FgsRequirementAggregatorRunner get(CmtFgsManager cmtFgsManager) {
        // The aggregator is requested from the provider on each call; whether runners share one
        // aggregator depends on how that provider is bound.
        return newInstance((FgsRequirementAggregator) this.aggregatorProvider.get(), cmtFgsManager);
    }
}
