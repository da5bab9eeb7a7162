/*
 * A Dagger factory that, on each get, reads the delegate, logger factory and scope from their
 * providers and hands them to ApiLoggingDecorators, which wraps the delegate in API logging.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The crash manager that callers get: the waiting manager with API logging.
 */
class CrashManagerFactory(
    private val delegate: Provider<CrashManager>,
    private val apiLoggerFactory: Provider<ApiLoggerFactory>,
    private val scope: Provider<CoroutineScope>,
) : Factory<CrashManager> {
    /**
     * The providers are read here on each call, not when the factory is built.
     */
    override fun get(): CrashManager =
        ApiLoggingDecorators.decorateCrashManager(delegate.get(), apiLoggerFactory.get(), scope.get())
}
