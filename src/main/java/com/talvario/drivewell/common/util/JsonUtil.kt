package com.talvario.drivewell.common.util

import com.talvario.sdk.CLog
import kotlinx.serialization.json.Json

/** The app's JSON settings: unknown keys in the back end's answers are skipped. */
val json: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

@JvmName("appJson")
fun getJson(): Json = json

/** The value as JSON, or null (logged) when it cannot be encoded. */
inline fun <reified T> Json.encodeOrNull(value: T): String? = try {
    encodeToString(value)
} catch (e: Exception) {
    CLog.e("SerializationError", "Unable to encode data to json string: $value", e)
    null
}
