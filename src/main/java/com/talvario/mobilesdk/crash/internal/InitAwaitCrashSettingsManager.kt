/*
 * Stands in for CrashSettingsManager before the service is ready. Each call first suspends on
 * initializer.initialize(), then forwards to the settings manager it yields.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.util.internal.proxyFlow

internal class InitAwaitCrashSettingsManager(
    private val initializer: ServiceInitializer
) : CrashSettingsManager {

    /**
     * The delegate is resolved inside the lambda given to proxyFlow, not when this object is
     * constructed.
     */
    override val crashDetectionStatus = proxyFlow { delegate().crashDetectionStatus }

    private suspend fun delegate(): CrashSettingsManager {
        return initializer.initialize().crashSettingsManager
    }

    override suspend fun enableDevice(enabled: Boolean) {
        delegate().enableDevice(enabled)
    }

    override suspend fun refresh() {
        delegate().refresh()
    }
}
