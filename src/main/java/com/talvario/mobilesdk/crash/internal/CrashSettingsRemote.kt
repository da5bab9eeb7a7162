/*
 * Fetches the polling interval, in seconds, for this device from the crash-assist service.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The server's polling configuration for the signed-in device.
 */
internal class CrashSettingsRemote(
    private val api: CrashAssistService,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun pollingIntervalSeconds(): Long {
        val deviceId = idProvider.requireDeviceId()
        // Only the network call runs on the dispatcher, and every field of the response except
        // intervalSeconds is dropped.
        return withContext(dispatcher) { api.getPollingConfiguration(deviceId) }.intervalSeconds
    }
}
