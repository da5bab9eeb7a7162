package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.util.internal.proxyFlow

/**
 * A crash manager usable before initialization ends: each call waits for it, then goes to the real
 * manager.
 */
internal class InitAwaitCrashManager(private val initializer: ServiceInitializer) : CrashManager {
    override val crashes = proxyFlow { initializer.initialize().crashManager.crashes }

    override suspend fun refresh() {
        initializer.initialize().crashManager.refresh()
    }
}
