/*
 * Settings snapshots usable before initialization: proxyFlow waits for initialize, then relays the
 * real source's snapshots.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.util.internal.proxyFlow

class InitAwaitCrashSettingsSource(private val initializer: ServiceInitializer) : CrashSettingsSource {
    override val snapshots = proxyFlow { initializer.initialize().crashSettingsSource.snapshots }
}
