/*
 * Exposes the effective configuration map as a StateFlow whose current value can be read without
 * suspending.
 */
package com.talvario.sdk.internal.config;

import V4.c_2;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

@c_2
@Deprecated
public interface SyncSdkConfiguration {
    StateFlow<Map<String, Object>> getEffectiveConfig();
}
