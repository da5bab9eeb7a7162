package com.talvario.drivewell.common.data

import kotlinx.coroutines.flow.Flow

/**
 * A remote configuration of type [T], read under [configKey] and refreshed on demand.
 */
interface ConfigProvider<T> {
    val configKey: String
    val config: Flow<T>

    fun getConfigSynchronous(): T

    fun refreshConfig()
}
