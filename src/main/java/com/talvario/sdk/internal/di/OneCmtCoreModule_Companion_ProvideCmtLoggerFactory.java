/*
 * Supplies Logger2 from the internal API's logger(), reached through OneCmtCoreModule's companion
 * after the Provider value is cast. The result goes through Q0_2.P before it is returned.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;

import app.sensor.Q0_2;

public final class OneCmtCoreModule_Companion_ProvideCmtLoggerFactory implements Factory {
    /**
     * Not resolved at construction; get() reads it every time.
     */
    private final Provider tmInternalApiProvider;

    @Override
    public Logger2 get() {
        return provideCmtLogger((CoreTmInternalApi) this.tmInternalApiProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtLoggerFactory(Provider tmInternalApiProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtLoggerFactory create(Provider tmInternalApiProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtLoggerFactory(tmInternalApiProvider);
    }

    /**
     * The companion null-checks the internal API and then returns its logger unchanged.
     */
    public static Logger2 provideCmtLogger(CoreTmInternalApi coreTmInternalApi) {
        Logger2 logger = OneCmtCoreModule.COMPANION.provideCmtLogger(coreTmInternalApi);
        Q0_2.P(logger);
        return logger;
    }
}
