/*
 * A CrashApi usable before initialization: proxyFlow waits for initialize, then relays the real
 * API's status flow.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.util.internal.proxyFlow

class InitAwaitCrashApi(private val initializer: ServiceInitializer) : CrashApi {
    override fun crashDetectionStatusFlow() = proxyFlow { initializer.initialize().crashApi.crashDetectionStatusFlow() }
}
