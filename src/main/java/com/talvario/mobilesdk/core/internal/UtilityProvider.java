/*
 * Dagger factory that creates a new Utility around the UtilityDependency from its provider on
 * every get(), with no caching and no Q0_2.P step. createUtil lets callers build one without a
 * factory instance.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.util.Utility;

public final class UtilityProvider implements Factory {
    private final Provider provider;

    public UtilityProvider(Provider provider) {
        this.provider = provider;
    }

    public static UtilityProvider create(Provider provider) {
        return new UtilityProvider(provider);
    }

    @Override // dagger.internal.Factory
    public final Utility get() {
        return createUtil((UtilityDependency) this.provider.get());
    }

    public static Utility createUtil(UtilityDependency utilityDependency) {
        return new Utility(utilityDependency);
    }
}
