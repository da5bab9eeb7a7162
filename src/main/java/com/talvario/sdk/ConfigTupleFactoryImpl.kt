/*
 * Builds a ConfigTuple snapshot from the current user, device, time zone, version and
 * configuration state. create gathers the scalar fields, createConfigMap merges two stored
 * preference values with the effective SDK configuration, and the CMS provider supplies the device
 * section. Each call reads fresh values, so tuples built at different times may differ.
 */
package com.talvario.sdk

import android.content.Context
import android.content.SharedPreferences
import com.talvario.sdk.cms.CmsProvider
import com.talvario.sdk.core.R
import com.talvario.sdk.internal.config.SyncSdkConfiguration
import com.talvario.sdk.internal.di.SpPersistedSharedPreferences
import com.talvario.sdk.internal.di.SpSharedPreferences
import com.talvario.sdk.tuple.DeviceTuple
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.util.TimeZoneUtils

/**
 * factory/builder for ConfigTuple.
 */
internal class ConfigTupleFactoryImpl(
    private val userManager: UserManager,
    private val configuration: Configuration,
    @SpSharedPreferences private val sp: SharedPreferences,
    @SpPersistedSharedPreferences private val persistedSp: SharedPreferences,
    private val internalConfig: InternalConfiguration,
    private val sdkConfiguration: SyncSdkConfiguration,
    private val cmsProvider: CmsProvider,
    private val context: Context,
) : ConfigTupleFactory {
    override fun create(): ConfigTuple {
        // A string template never yields null: a null userID becomes the text "null".
        val userID = "${userManager.userID}"
        val deviceID = configuration.deviceID
        val utcOffset = TimeZoneUtils.getTZStringWithDST(System.currentTimeMillis())
        // The result takes the form stored version, then "/android/", then the SDK version tag.
        // With no stored version it starts directly with "/android/".
        val appVersion =
            "${persistedSp.getString("app_version", "")}/android/${context.getString(R.string.sdk_version_tag)}"
        val feJavaSensorCollection = if (internalConfig.isJavaSideSensorCollectionEnabled) 1 else 0
        val config = createConfigMap()
        val device = DeviceTuple(cmsProvider)
        return ConfigTuple(
            config = config,
            device = device,
            shortUserId = userID,
            deviceId = deviceID,
            appVersion = appVersion,
            utcOffset = utcOffset,
            feJavaSensorCollection = feJavaSensorCollection)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createConfigMap(): Map<String, Any> = buildMap {
        // The elvis fallbacks apply the same defaults when the stored value is null.
        put("config_version", sp.getString("config_version", "1") ?: "1")
        put("config_tag", sp.getString("config_tag", "cmt") ?: "cmt")

        val effectiveConfig = sdkConfiguration.effectiveConfig.value as Map<String, Any>

        // Effective entries are put last, so they override the two preference values. For example,
        // an effective "config_tag" of "abc" replaces "cmt".
        effectiveConfig.forEach { key, value -> put(key, value) }
    }
}
