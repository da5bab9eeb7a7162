package com.talvario.mobilesdk.crash.internal

import android.content.SharedPreferences

/**
 * Crash settings kept in shared preferences rather than in the database.
 */
class CrashSettingsDao(private val preferences: SharedPreferences) {
    fun getLong(key: String): Long? = if (preferences.contains(key)) preferences.getLong(key, 0) else null

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
