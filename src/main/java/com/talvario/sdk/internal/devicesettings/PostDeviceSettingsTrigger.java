/*
 * Contract for running a trigger within a coroutine scope that the caller supplies.
 */
package com.talvario.sdk.internal.devicesettings;

import kotlinx.coroutines.CoroutineScope;

public interface PostDeviceSettingsTrigger {
    void runIn(CoroutineScope scope);
}
