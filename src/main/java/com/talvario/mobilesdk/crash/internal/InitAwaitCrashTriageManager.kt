/*
 * A triage manager usable before initialization ends. Each call suspends in initialize until the
 * SDK is built, then forwards its arguments unchanged to the real manager.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager

class InitAwaitCrashTriageManager(private val initializer: ServiceInitializer) : CrashTriageManager {
    override suspend fun userVerification(crashId: String, verified: Boolean) {
        initializer.initialize().crashTriageManager.userVerification(crashId, verified)
    }

    override suspend fun requestEms(crashId: String, sendToEms: Boolean) {
        initializer.initialize().crashTriageManager.requestEms(crashId, sendToEms)
    }
}
