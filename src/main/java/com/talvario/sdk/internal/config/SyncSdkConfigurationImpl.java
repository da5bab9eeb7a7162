/*
 * Mirrors SdkConfiguration's effective configuration flow into a StateFlow, so its latest map can
 * be read at any time.
 */
package com.talvario.sdk.internal.config;

import com.talvario.sdk.internal.di.GlobalScope;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import app.sensor.Intrinsics;

public final class SyncSdkConfigurationImpl implements SyncSdkConfiguration {
    private final StateFlow<Map<String, Object>> effectiveConfig;

    public SyncSdkConfigurationImpl(@GlobalScope CoroutineScope scope, SdkConfiguration sdkConfiguration) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        // Eager sharing starts collecting in the given scope as soon as this object is built and
        // keeps going while that scope lives. Until the first upstream emission, readers see an
        // empty map.
        this.effectiveConfig = kotlinx.coroutines.flow.FlowKt.stateIn(sdkConfiguration.getEffectiveConfig(), scope, SharingStarted.Companion.getEagerly(), MapsKt.emptyMap());
    }

    @Override // com.talvario.sdk.internal.config.SyncSdkConfiguration
    public StateFlow<Map<String, Object>> getEffectiveConfig() {
        return this.effectiveConfig;
    }
}
