/*
 * Supplies ImpactProcessingInProgressFgsRequirement objects through a single shared factory
 * instance held in a nested holder class.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

public final class ImpactProcessingInProgressFgsRequirement_Factory implements Factory {
    @Override
    public ImpactProcessingInProgressFgsRequirement get() {
        // Although the factory is shared, each get builds a new requirement with its own state, so
        // setRequired on one instance is invisible to the others.
        return newInstance();
    }

    public static ImpactProcessingInProgressFgsRequirement_Factory create() {
        return ImpactFactorySingletonHolder.instance();
    }

    public static ImpactProcessingInProgressFgsRequirement newInstance() {
        return new ImpactProcessingInProgressFgsRequirement();
    }

    public static abstract class ImpactFactorySingletonHolder {
        private static final ImpactProcessingInProgressFgsRequirement_Factory INSTANCE = new ImpactProcessingInProgressFgsRequirement_Factory();

        public static ImpactProcessingInProgressFgsRequirement_Factory instance() {
            return INSTANCE;
        }
    }
}
