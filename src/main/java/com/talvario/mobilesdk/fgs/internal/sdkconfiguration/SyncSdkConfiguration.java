/*
 * Gives synchronous access to the latest effective configuration map through a StateFlow.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration;

import kotlinx.coroutines.flow.StateFlow;

public interface SyncSdkConfiguration {
    StateFlow<java.util.Map<String, Object>> getEffectiveConfig();
}
