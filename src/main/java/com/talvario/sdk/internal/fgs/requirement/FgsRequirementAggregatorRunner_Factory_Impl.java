/*
 * Implements FgsRequirementAggregatorRunner.Factory on top of
 * FgsRequirementAggregatorRunner_Factory, so a runner can be requested with just a CmtFgsManager.
 * create and createFactoryProvider are interchangeable, each wrapping a new adapter in a Provider
 * through Instances.of.
 */
package com.talvario.sdk.internal.fgs.requirement;

import factory.Instances;
import dagger.internal.Provider;


import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

public final class FgsRequirementAggregatorRunner_Factory_Impl implements FgsRequirementAggregatorRunner.Factory {
    private final FgsRequirementAggregatorRunner_Factory factory;

    @Override
    public FgsRequirementAggregatorRunner create(CmtFgsManager cmtFgsManager) {
        // No state is kept here; every create call produces a new runner from the wrapped factory.
        return this.factory.get(cmtFgsManager);
    }

    public FgsRequirementAggregatorRunner_Factory_Impl(FgsRequirementAggregatorRunner_Factory fgsRequirementAggregatorRunner_Factory) {
        this.factory = fgsRequirementAggregatorRunner_Factory;
    }

    public static Provider create(FgsRequirementAggregatorRunner_Factory fgsRequirementAggregatorRunner_Factory) {
        return Instances.of(new FgsRequirementAggregatorRunner_Factory_Impl(fgsRequirementAggregatorRunner_Factory));
    }

    public static Provider createFactoryProvider(FgsRequirementAggregatorRunner_Factory fgsRequirementAggregatorRunner_Factory) {
        return Instances.of(new FgsRequirementAggregatorRunner_Factory_Impl(fgsRequirementAggregatorRunner_Factory));
    }
}
