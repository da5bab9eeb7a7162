package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;

import app.sensor.Q0_2;

/**
 * Supplies Logger2 from CoreTmInternalApi.logger().
 */
public final class OneCmtCoreModule_Companion_ProvideCmtLoggerFactory implements c_2 {
    private final a_2 tmInternalApiProvider;

    @Override
    public Logger2 get() {
        // Nothing is cached, so every call goes back to tmInternalApi. The field must yield a
        // CoreTmInternalApi or the cast throws.
        return provideCmtLogger((CoreTmInternalApi) this.tmInternalApiProvider.get());
    }

    public OneCmtCoreModule_Companion_ProvideCmtLoggerFactory(a_2 tmInternalApiProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCmtLoggerFactory create(a_2 tmInternalApiProvider) {
        return new OneCmtCoreModule_Companion_ProvideCmtLoggerFactory(tmInternalApiProvider);
    }

    /**
     * Static path without a factory object. The logger goes through Q0_2.P before it is returned.
     */
    public static Logger2 provideCmtLogger(CoreTmInternalApi coreTmInternalApi) {
        Logger2 logger = OneCmtCoreModule.COMPANION.provideCmtLogger(coreTmInternalApi);
        Q0_2.P(logger);
        return logger;
    }
}
