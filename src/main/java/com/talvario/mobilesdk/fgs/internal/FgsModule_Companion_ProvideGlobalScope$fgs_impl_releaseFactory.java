/*
 * Dagger factory for the CoroutineScope that FgsModule.Companion supplies. It holds no state, so
 * create always returns one shared factory from InstanceHolder. get calls the module each time and
 * checks the result with ProvisionChecks.checkProvided.
 */
package com.talvario.mobilesdk.fgs.internal;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import checks.ProvisionChecks;

public final class FgsModule_Companion_ProvideGlobalScope$fgs_impl_releaseFactory implements Factory {

    /**
     * The class loader builds INSTANCE once, the first time this holder class is used.
     */
    public static final class InstanceHolder {
        private static final FgsModule_Companion_ProvideGlobalScope$fgs_impl_releaseFactory INSTANCE = new FgsModule_Companion_ProvideGlobalScope$fgs_impl_releaseFactory();

        private InstanceHolder() {
        }
    }

    public static FgsModule_Companion_ProvideGlobalScope$fgs_impl_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideGlobalScope$fgs_impl_release() {
        CoroutineScope scope = FgsModule.Companion.provideGlobalScope$fgs_impl_release();
        ProvisionChecks.checkProvided(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        return provideGlobalScope$fgs_impl_release();
    }
}
