/*
 * Constructs FgsRequirementAggregator objects from an FgsModeSource and three sets of
 * FgsRequirement, each resolved from its own provider. The fields are declared in a different
 * order from the constructor parameters, so the constructor assignments decide which provider
 * feeds which slot. get queries all four providers on each call and passes the results to
 * newInstance in a fixed order.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.fgs.mode.FgsModeSource;

import java.util.Set;

public final class FgsRequirementAggregator_Factory implements Factory {
    private final Provider firstRequirementSetProvider;
    private final Provider secondRequirementSetProvider;
    private final Provider sourceProvider;
    private final Provider thirdRequirementSetProvider;

    @Override
    public FgsRequirementAggregator get() {
        return newInstance((FgsModeSource) this.sourceProvider.get(), (Set) this.firstRequirementSetProvider.get(), (Set) this.secondRequirementSetProvider.get(), (Set) this.thirdRequirementSetProvider.get());
    }

    /**
     * For create(s, a, b, c), s supplies the mode source and a, b and c become the first, second
     * and third sets in that order. Swapping a and b swaps which set reaches which constructor
     * parameter.
     */
    public FgsRequirementAggregator_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        this.sourceProvider = anomalyListenerProvider;
        this.firstRequirementSetProvider = anomalyListenerProvider2;
        this.secondRequirementSetProvider = anomalyListenerProvider3;
        this.thirdRequirementSetProvider = anomalyListenerProvider4;
    }

    public static FgsRequirementAggregator_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        return new FgsRequirementAggregator_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4);
    }

    public static FgsRequirementAggregator newInstance(FgsModeSource fgsModeSource, Set<FgsRequirement> set, Set<FgsRequirement> set2, Set<FgsRequirement> set3) {
        return new FgsRequirementAggregator(fgsModeSource, set, set2, set3);
    }
}
