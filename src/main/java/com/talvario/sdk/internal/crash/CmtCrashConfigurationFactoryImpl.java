/*
 * Turns the endpoint held by ServiceConfiguration into a CrashConfiguration. Each create call
 * reads the endpoint at call time, not at construction.
 */
package com.talvario.sdk.internal.crash;

import com.talvario.mobilesdk.crash.internal.CrashConfiguration;
import com.talvario.sdk.types.ServiceConfiguration;

import app.sensor.Intrinsics;

public final class CmtCrashConfigurationFactoryImpl implements CmtCrashConfigurationFactory {
    private final ServiceConfiguration serviceConfiguration;

    public CmtCrashConfigurationFactoryImpl(ServiceConfiguration serviceConfiguration) {
        Intrinsics.checkNotNullParameter(serviceConfiguration, "serviceConfiguration");
        this.serviceConfiguration = serviceConfiguration;
    }

    @Override
    public CrashConfiguration create() {
        String string = this.serviceConfiguration.getEndpoint();
        // Checks the value returned by getEndpoint, and the message names that call, before the
        // value is passed to the CrashConfiguration constructor.
        Intrinsics.checkNotNullExpressionValue(string, "getEndpoint(...)");
        return new CrashConfiguration(string);
    }
}
