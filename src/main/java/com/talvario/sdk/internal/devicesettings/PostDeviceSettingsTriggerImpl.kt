/*
 * Posts device settings whenever the crash-reporting enabled flag takes a new non-null value, for
 * as long as the scope passed to runIn is active.
 */
package com.talvario.sdk.internal.devicesettings

import com.talvario.mobilesdk.crash.internal.InternalCrashSettings
import com.talvario.sdk.CLog
import com.talvario.sdk.SyncherAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val TAG = "PostDeviceSettingsTrigger"

internal class PostDeviceSettingsTriggerImpl(
    private val internalCrashSettings: InternalCrashSettings,
    private val syncherAccessor: SyncherAccessor,
) : PostDeviceSettingsTrigger {

    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            // Nulls are dropped and distinctUntilChanged suppresses repeats, so the values true,
            // true, null, false lead to two posts.
            internalCrashSettings.statusFlow()
                .map { it.isEnabled }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest { postDeviceSettingsSafely() }
        }
    }

    /**
     * Catching any Throwable keeps a failed post from ending the collection, so later flag changes
     * still post.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun postDeviceSettingsSafely() {
        try {
            syncherAccessor.postDeviceSettings()
        } catch (t: Throwable) {
            CLog.e(TAG, "Posting device settings failed", t)
        }
    }
}
