package com.talvario.sdk.internal.config

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import functions.SensorFlowBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The effective SDK configuration: the settings in the SDK's shared preferences, where the remote
 * configuration from the server lands too, so that every reader of those preferences (the SDK's
 * InternalConfiguration, the filter-engine configuration, the app's push service) sees it. The
 * DataStore, Json and overlay that the generated factories hand in are not used: one store keeps it all.
 */
@Suppress("UNUSED_PARAMETER")
class DrivewellSdkConfiguration(
    dataStore: DataStore<Preferences>,
    json: Json,
    private val preferences: SharedPreferences,
    scope: CoroutineScope,
    overlay: SensorFlowBuilder? = null,
) : SdkConfiguration, RemoteConfigurationSink {

    private val local: Flow<Map<String, Any?>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, _ -> trySend(sp.all.toMap()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.all.toMap())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private val effectiveConfig: Flow<Map<String, Any>> = local.map {
        @Suppress("UNCHECKED_CAST")
        (it.filter { (key, value) -> value != null && key !in PROFILE_KEYS } as Map<String, Any>)
    }.distinctUntilChanged().shareIn(scope, SharingStarted.Eagerly, replay = 1)

    override fun getEffectiveConfig(): Flow<Map<String, Any>> = effectiveConfig

    /**
     * Stores the server's settings in the preferences in one edit, typed as their readers read them:
     * booleans, whole numbers as ints (longs beyond), other numbers and text as strings, objects and
     * lists as JSON text; a null removes the setting.
     */
    override suspend fun setRemote(map: Map<String, Any?>) {
        val editor = preferences.edit()
        map.forEach { (key, value) ->
            when {
                value == null -> editor.remove(key)
                value is Boolean -> editor.putBoolean(key, value)
                value is Number && value.toDouble() % 1.0 == 0.0 ->
                    if (value.toDouble() in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble()) editor.putInt(key, value.toInt())
                    else editor.putLong(key, value.toLong())
                value is Number || value is String -> editor.putString(key, value.toString())
                else -> editor.putString(key, toJson(value).toString())
            }
        }
        editor.apply()
        // The app's own settings (mobileui:*) go on to the app's configuration, as text.
        ConfigUtils.setConfigValues(map.filter { it.key.startsWith("mobileui:") && it.value != null }
            .mapValues { (it.value as? String) ?: toJson(it.value).toString() })
        CLog.i(TAG, "Remote configuration stored: ${map.size} keys")
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(if (value.toDouble() % 1.0 == 0.0) value.toLong() else value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    private companion object {
        const val TAG = "SdkConfiguration"

        /** The user's profile, which the profile store (CoreProfileDataStoreSharedPrefs) keeps in the same preferences: no setting. */
        val PROFILE_KEYS = setOf("short_user_id", "com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", "com.talvario.drivewell.PROFILE_EXPIRATION_TS",
            "START_RECORDING_DATE_KEY", "START_RECORDING_DATE_LOGGED_KEY", "EXPIRATION_DATE_LOGGED")
    }
}
