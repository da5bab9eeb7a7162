package com.talvario.sdk.internal.config;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * The SDK's settings as one map, key to value, re-emitted on every change: the server's remote
 * configuration overlaid with the settings stored on the device.
 */
public interface SdkConfiguration {
    Flow<Map<String, Object>> getEffectiveConfig();
}
