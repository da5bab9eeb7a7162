/*
 * A Dagger factory that wraps the provided init step in a new InitAwaitCrashManager on each get.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import dagger.internal.Factory
import javax.inject.Provider

class InitAwaitCrashManagerFactory(private val initStep: Provider<CrashInitStep>) : Factory<CrashManager> {
    override fun get(): CrashManager = InitAwaitCrashManager(initStep.get())
}
