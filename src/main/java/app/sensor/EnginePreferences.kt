package app.sensor

import android.content.SharedPreferences

/**
 * Drops every value the engine keeps in [preferences], as a logout does. [mask] is the
 * defaults mask the call sites carry (0: every argument given).
 */
internal fun clearPreferences(preferences: SharedPreferences, @Suppress("UNUSED_PARAMETER") mask: Int) {
    preferences.edit().clear().apply()
}
