/*
 * Supplies BtReactivePlanterImpl to Dagger from four providers. create wraps the providers, get
 * asks each one for its value at call time and passes the values to newInstance, and newInstance
 * calls the constructor directly. Each get call yields a new planter with its own planted flag and
 * receiver, so planters from separate calls do not see each other's registrations.
 */
package com.talvario.sdk.btpersistentscan;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.BtScan8ConnectionUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BtReactivePlanterImpl_Factory implements Factory<BtReactivePlanterImpl> {
    private final Provider connectionUtilityProvider;
    private final Provider contextProvider;
    private final Provider localBroadcastManagerProvider;
    private final Provider scopeProvider;

    public BtReactivePlanterImpl_Factory(Provider connectionUtilityProvider, Provider contextProvider, Provider localBroadcastManagerProvider, Provider scopeProvider) {
        this.connectionUtilityProvider = connectionUtilityProvider;
        this.contextProvider = contextProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
        this.scopeProvider = scopeProvider;
    }

    public static BtReactivePlanterImpl_Factory create(Provider connectionUtilityProvider, Provider contextProvider, Provider localBroadcastManagerProvider, Provider scopeProvider) {
        return new BtReactivePlanterImpl_Factory(connectionUtilityProvider, contextProvider, localBroadcastManagerProvider, scopeProvider);
    }

    public static BtReactivePlanterImpl newInstance(BtScan8ConnectionUtility connectionUtility, Context context, LocalBroadcastManager localBroadcastManager, CoroutineScope scope) {
        return new BtReactivePlanterImpl(connectionUtility, context, localBroadcastManager, scope);
    }

    @Override
    public BtReactivePlanterImpl get() {
        // The argument order must match the constructor: connection utility, context, local
        // broadcast manager, scope. The providers are untyped, so a provider bound to the wrong
        // type fails here with ClassCastException, not at compile time.
        return newInstance((BtScan8ConnectionUtility) connectionUtilityProvider.get(), (Context) contextProvider.get(),
                (LocalBroadcastManager) localBroadcastManagerProvider.get(), (CoroutineScope) scopeProvider.get());
    }
}
