package com.talvario.sdk.internal.config

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import functions.SensorFlowBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The effective SDK configuration: the remote configuration last received from the server, kept
 * in a DataStore, overlaid with the settings in the SDK's shared preferences, which win where both
 * hold a key.
 */
class DrivewellSdkConfiguration(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
    private val preferences: SharedPreferences,
    scope: CoroutineScope,
    // Lays the local settings over the remote configuration: the later map wins where both hold a key.
    private val overlay: SensorFlowBuilder = SensorFlowBuilder { remote, local ->
        @Suppress("UNCHECKED_CAST")
        (remote as Map<String, Any?>) + (local as Map<String, Any?>)
    },
) : SdkConfiguration, RemoteConfigurationSink {

    private val remote: Flow<Map<String, Any?>> = dataStore.data.map { stored ->
        stored[REMOTE_KEY]?.let { decode(it) } ?: emptyMap()
    }

    private val local: Flow<Map<String, Any?>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, _ -> trySend(sp.all.toMap()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.all.toMap())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private val effectiveConfig: Flow<Map<String, Any>> = combine(remote, local) { remoteConfig, localConfig ->
        @Suppress("UNCHECKED_CAST")
        ((overlay.invoke(remoteConfig, localConfig) as Map<String, Any?>).filterValues { it != null } as Map<String, Any>)
    }.distinctUntilChanged().shareIn(scope, SharingStarted.Eagerly, replay = 1)

    override fun getEffectiveConfig(): Flow<Map<String, Any>> = effectiveConfig

    override suspend fun setRemote(map: Map<String, Any?>) {
        val encoded = json.encodeToString(JsonObject.serializer(), JsonObject(map.mapValues { toJson(it.value) }))
        dataStore.edit { it[REMOTE_KEY] = encoded }
        // The app's own settings (mobileui:*) go on to the app's configuration, as text.
        ConfigUtils.setConfigValues(map.filter { it.key.startsWith("mobileui:") && it.value != null }
            .mapValues { (it.value as? String) ?: toJson(it.value).toString() })
        CLog.i(TAG, "Remote configuration stored: ${map.size} keys")
    }

    private fun decode(text: String): Map<String, Any?> = try {
        json.parseToJsonElement(text).let { it as JsonObject }.mapValues { fromJson(it.value) }
    } catch (e: RuntimeException) {
        CLog.e(TAG, "Stored remote configuration is unreadable", e)
        emptyMap()
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content
            else element.booleanOrNull ?: element.longOrNull?.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
                ?: element.doubleOrNull
        is JsonObject -> element.mapValues { fromJson(it.value) }
        is JsonArray -> element.map { fromJson(it) }
    }

    private companion object {
        const val TAG = "SdkConfiguration"
        val REMOTE_KEY = stringPreferencesKey("remote_configuration")
    }
}
