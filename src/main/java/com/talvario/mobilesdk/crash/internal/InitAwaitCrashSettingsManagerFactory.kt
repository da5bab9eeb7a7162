/*
 * A Dagger factory that wraps the provided init step in a new InitAwaitCrashSettingsManager each
 * time get is called.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import dagger.internal.Factory
import javax.inject.Provider

class InitAwaitCrashSettingsManagerFactory(private val initStep: Provider<CrashInitStep>) :
    Factory<CrashSettingsManager> {
    override fun get(): CrashSettingsManager = InitAwaitCrashSettingsManager(initStep.get())
}
