/*
 * Keeps a hot copy of the SDK configuration's effective-config flow, so the current map can be
 * read without suspending.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration;

import kotlinx.coroutines.flow.FlowKt;
import com.talvario.mobilesdk.fgs.internal.FgsModule;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.sensor.Intrinsics;

public final class SyncSdkConfigurationImpl implements SyncSdkConfiguration {
    private final StateFlow effectiveConfig;

    public SyncSdkConfigurationImpl(@FgsModule.GlobalScope CoroutineScope scope,
                                    CmtFgsSdkConfiguration sdkConfiguration) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        // With eager sharing, collection starts in the given scope at once and lasts as long as
        // that scope. The empty map is the value until the upstream flow emits, so readers may
        // briefly see no keys and fall back to the extension defaults.
        this.effectiveConfig = FlowKt.stateIn(sdkConfiguration.getEffectiveConfig(), scope, SharingStarted.Companion.getEagerly(), MapsKt.emptyMap());
    }

    @Override
    public StateFlow getEffectiveConfig() {
        return this.effectiveConfig;
    }
}
