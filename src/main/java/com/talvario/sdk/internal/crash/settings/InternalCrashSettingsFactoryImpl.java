/*
 * Chooses which CrashSettings2 to hand out, based on whether the service configuration enables
 * crash assist.
 */
package com.talvario.sdk.internal.crash.settings;

import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.sdk.types.ServiceConfiguration;

import app.sensor.Intrinsics;

public final class InternalCrashSettingsFactoryImpl implements InternalCrashSettingsFactory {
    private final CmtCrash2 tmInternalApi;
    private final ServiceConfiguration serviceConfiguration;

    public InternalCrashSettingsFactoryImpl(CmtCrash2 tmInternalApi, ServiceConfiguration serviceConfiguration) {
        Intrinsics.checkNotNullParameter(tmInternalApi, "tmInternalApi");
        Intrinsics.checkNotNullParameter(serviceConfiguration, "serviceConfiguration");
        this.tmInternalApi = tmInternalApi;
        this.serviceConfiguration = serviceConfiguration;
    }

    @Override
    public CrashSettings2 create() {
        // The flag is read on every call, so the choice follows whatever isCrashAssistEnabled
        // reports at that moment. When the flag is off, each call returns a new
        // InternalCrashSettingsWithoutCrashAssist rather than a shared one.
        return this.serviceConfiguration.isCrashAssistEnabled()
                ? this.tmInternalApi.getCrashSettings()
                : new InternalCrashSettingsWithoutCrashAssist();
    }
}
