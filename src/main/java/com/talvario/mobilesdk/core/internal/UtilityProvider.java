package com.talvario.mobilesdk.core.internal;

import G4.Factory;

import U4.Provider;

import com.talvario.mobilesdk.core.internal.util.Utility;

public final class UtilityProvider implements Factory {
    private final Provider provider;

    public UtilityProvider(Provider provider) {
        this.provider = provider;
    }

    public static UtilityProvider create(Provider provider) {
        return new UtilityProvider(provider);
    }

    /**
     * Builds a new Utility on every get(); nothing here caches it.
     */
    @Override // G4.Factory
    public final Utility get() {
        return createUtil((UtilityDependency) this.provider.get());
    }

    public static Utility createUtil(UtilityDependency utilityDependency) {
        return new Utility(utilityDependency);
    }
}
