package com.talvario.mobilesdk.crash.internal

/**
 * Suspends until the crash SDK is initialized, then gives its real managers.
 */
interface ServiceInitializer {
    suspend fun initialize(): InitResult
}
