/*
 * Supplies IdProvider by casting the CoreTmInternalApi from its Provider and delegating to
 * OneCmtCoreModule's companion, which returns idProvider(). The result passes through Q0_2.P
 * before it is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideCmtIdProviderFactory implements Factory {
    /**
     * Read on each get() rather than at construction.
     */
    private final Provider tmInternalApiProvider;

    @Override
    public IdProvider get() {
        // The cast fails with ClassCastException for any type other than CoreTmInternalApi.
        return provideCmtIdProvider((CoreTmInternalApi) this.tmInternalApiProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtIdProviderFactory(Provider tmInternalApiProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtIdProviderFactory create(Provider tmInternalApiProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtIdProviderFactory(tmInternalApiProvider);
    }

    /**
     * A null argument is rejected by the companion's parameter check before idProvider() is
     * called.
     */
    public static IdProvider provideCmtIdProvider(CoreTmInternalApi coreTmInternalApi) {
        IdProvider idProvider = OneCmtCoreModule.COMPANION.provideCmtIdProvider(coreTmInternalApi);
        Q0_2.P(idProvider);
        return idProvider;
    }
}
