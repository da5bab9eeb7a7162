/*
 * Keeps at most one push-message analytics request, stored as a JSON string under one preferences
 * key in a DataStore. saveCache encodes and overwrites it, getCache reads it without removing it,
 * popCache reads and removes it in one edit, and deleteCache removes it. Both reads go through
 * decode, which falls back to a default request when the stored text is empty or cannot be
 * decoded.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.talvario.drivewell.common.di.AppUserPreferences
import com.talvario.drivewell.common.util.json
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsRequest
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsCacheService
import com.talvario.drivewell.features.cmtmessaging.push.util.PushConstants
import com.talvario.drivewell.util.replaceSingleQuotes
import com.talvario.sdk.CLog
import kotlinx.coroutines.flow.first

class PushAnalyticsCacheServiceImpl(
    @AppUserPreferences private val preferences: DataStore<Preferences>
) : PushAnalyticsCacheService {

    companion object {
        private const val TAG = "PushAnalyticsCacheServiceImpl"
    }

    override suspend fun saveCache(request: PushMessageAnalyticsRequest) {
        val jsonString = try {
            json.encodeToString(PushMessageAnalyticsRequest.serializer(), request)
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to encode data to json string: $request", e)
            // On an encoding failure nothing is written, so any earlier cached request stays in
            // place.
            null
        }
        if (jsonString != null) {
            // Each save replaces the previous value, so only the latest request is kept.
            preferences.edit { preferences ->
                preferences[PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY] = jsonString
            }
        }
    }

    override suspend fun getCache(): PushMessageAnalyticsRequest? {
        val jsonStr = preferences.data.first()[PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY]
        // Returns null only when the key is absent.
        return jsonStr?.let { decode(it) }
    }

    /** An empty or undecodable stored value yields a default PushMessageAnalyticsRequest. */
    private fun decode(jsonStr: String): PushMessageAnalyticsRequest {
        val default = PushMessageAnalyticsRequest()
        return try {
            if (jsonStr.isEmpty()) {
                null
            } else {
                val str = jsonStr.replaceSingleQuotes()
                // Decoding to a nullable type lets a JSON null literal come back as null, which
                // then falls through to the default.
                json.decodeFromString<PushMessageAnalyticsRequest?>(str)
            }
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to decode json string: $jsonStr", e)
            null
        } ?: default
    }

    override suspend fun deleteCache() {
        preferences.edit { preferences ->
            if (preferences.contains(PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY)) {
                preferences.remove(PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY)
            }
        }
    }

    override suspend fun popCache(): PushMessageAnalyticsRequest? {
        var popped: String? = null
        // Reading and removing inside one edit block makes them a single update, so no other edit
        // to this DataStore can run between them.
        preferences.edit { preferences ->
            popped = preferences[PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY]
            preferences.remove(PushConstants.PUSH_ANALYTICS_CACHE_PREF_KEY)
        }
        // The value is decoded only after removal, so bad stored text is still removed and comes
        // back as a default request.
        return popped?.let { decode(it) }
    }
}
