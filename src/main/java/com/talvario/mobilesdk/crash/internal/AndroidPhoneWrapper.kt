/*
 * Builds the caller-facing CrashSettingsManager by handing a delegate, an API logger factory and a
 * coroutine scope to ApiLoggingDecorators. All three come from providers and are resolved only
 * when get runs.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The crash settings manager that callers get: the waiting manager with API logging.
 */
class AndroidPhoneWrapper(
    private val delegate: Provider<CrashSettingsManager>,
    private val apiLoggerFactory: Provider<ApiLoggerFactory>,
    private val scope: Provider<CoroutineScope>,
) : Factory<CrashSettingsManager> {
    /**
     * Nothing is cached here: each get resolves all three providers again before decorating.
     */
    override fun get(): CrashSettingsManager =
        ApiLoggingDecorators.decorateCrashSettingsManager(delegate.get(), apiLoggerFactory.get(), scope.get())
}
