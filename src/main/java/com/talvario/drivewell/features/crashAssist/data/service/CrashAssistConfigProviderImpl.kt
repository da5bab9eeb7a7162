/*
 * Supplies the crash assist configuration, decoded from the JSON string stored under a remote
 * config key, and keeps the latest value in a replaying shared flow. Resolved values are emitted
 * into a private MutableSharedFlow, which is re-shared eagerly in the injected scope so collectors
 * and the synchronous getter see the last emission. The getter resolves on the calling thread when
 * nothing is cached, while refresh resolves inside a coroutine.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.di.qualifier.SharingScope
import com.talvario.drivewell.common.util.getJson
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.replaceSingleQuotes
import com.talvario.sdk.CLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CrashAssistConfigProviderImpl(
    @SharingScope private val scope: CoroutineScope
) : ConfigProvider<CrashAssistConfig> {

    companion object {
        private const val TAG = "CrashConfigProviderImpl"
        private const val MOBILEUI_CONFIG_KEY = "mobileui:crash_assist_config"
    }

    override val configKey = MOBILEUI_CONFIG_KEY

    private val _config = MutableSharedFlow<CrashAssistConfig>(replay = 1)
    override val config = _config.shareIn(scope, SharingStarted.Eagerly, replay = 1)

    override fun getConfigSynchronous(): CrashAssistConfig {
        // On a cache miss the value is resolved in place and also emitted, so later reads can come
        // from the replay cache.
        return config.replayCache.firstOrNull() ?: resolveConfig().also { _config.tryEmit(it) }
    }

    override fun refreshConfig() {
        scope.launch {
            _config.emit(resolveConfig())
        }
    }

    private fun resolveConfig(): CrashAssistConfig {
        val jsonString = ConfigUtils.getConfigValue(configKey, "")

        return try {
            if (jsonString.isNotEmpty()) {
                val adjustedString = jsonString.replaceSingleQuotes()
                getJson().decodeFromString(CrashAssistConfig.serializer(), adjustedString)
            } else null
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to decode json string: $jsonString", e)
            null
        } ?: CrashAssistConfig()
    }
}
