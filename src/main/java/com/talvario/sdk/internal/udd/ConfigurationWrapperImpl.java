/*
 * Adapts SdkConfiguration to both CmtDriveDetectorSdkConfiguration and CmtFgsSdkConfiguration, so
 * one object can satisfy both interfaces. getEffectiveConfig passes the flow through unchanged.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;
import com.talvario.sdk.internal.config.SdkConfiguration;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationWrapperImpl implements CmtDriveDetectorSdkConfiguration, CmtFgsSdkConfiguration {
    private final SdkConfiguration sdkConfiguration;

    public ConfigurationWrapperImpl(SdkConfiguration sdkConfiguration) {
        // A null argument throws NullPointerException here, naming the parameter, so the delegate
        // is never null later.
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public Flow getEffectiveConfig() {
        return this.sdkConfiguration.getEffectiveConfig();
    }
}
