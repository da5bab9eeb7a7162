package com.dratetec.mobilesdk.sensorengine.internal

import api.SdkVersionProvider

/**
 * The SDK versions before any is registered: none.
 */
enum class DefaultSettingsProvider : SdkVersionProvider {
    INSTANCE;

    override fun getVersions(): Map<String, String> = emptyMap()
}
