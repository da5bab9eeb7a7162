/*
 * Supplies a CmtApiLoggerFactory by pulling CoreTmInternalApi from its Provider and asking
 * OneCmtCoreModule's companion for cmtApiLoggerFactory(). The value is passed to Q0_2.P before it
 * is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtApiLoggerFactory;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideCmtApiLoggerFactoryAdapterFactory implements Factory {
    /**
     * Holds the source of the internal API, which is resolved only when get() runs.
     */
    private final Provider tmInternalApiProvider;

    @Override
    public CmtApiLoggerFactory get() {
        // The Provider value is cast to CoreTmInternalApi and queried afresh on each call. Nothing is
        // cached here.
        return provideCmtApiLoggerFactoryAdapter((CoreTmInternalApi) this.tmInternalApiProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtApiLoggerFactoryAdapterFactory(Provider tmInternalApiProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
    }

    /**
     * Each call allocates a fresh supplier that wraps the given Provider.
     */
    public static OneCmtCoreModule_Companion_ProvideCmtApiLoggerFactoryAdapterFactory create(Provider tmInternalApiProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtApiLoggerFactoryAdapterFactory(tmInternalApiProvider);
    }

    /**
     * The companion null-checks the argument, and the returned factory is whatever the internal
     * API hands back.
     */
    public static CmtApiLoggerFactory provideCmtApiLoggerFactoryAdapter(CoreTmInternalApi coreTmInternalApi) {
        CmtApiLoggerFactory cmtApiLoggerFactory = OneCmtCoreModule.COMPANION.provideCmtApiLoggerFactoryAdapter(coreTmInternalApi);
        Q0_2.P(cmtApiLoggerFactory);
        return cmtApiLoggerFactory;
    }
}
