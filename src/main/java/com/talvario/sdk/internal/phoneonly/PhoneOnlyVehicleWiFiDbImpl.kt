/*
 * Stores vehicle networks as hashed BSSIDs in an in-memory set mirrored to private
 * SharedPreferences, and every access holds the set's lock. runIn loads the saved hashes into the
 * set. add rewrites the whole stored set only when a new hash goes in, and clear empties both the
 * set and the preferences.
 */
package com.talvario.sdk.internal.phoneonly

import android.content.Context
import com.talvario.sdk.CLog
import com.talvario.sdk.util.StringUtils
import kotlinx.coroutines.CoroutineScope

/** Keeps the vehicle networks, as hashes of their BSSIDs, in the SDK's private preferences. */
class PhoneOnlyVehicleWiFiDbImpl(context: Context) : PhoneOnlyVehicleWiFiDb {
    private val prefs = context.getSharedPreferences("phone_only_vehicle_wifi", Context.MODE_PRIVATE)
    private val known = mutableSetOf<String>()

    override fun runIn(scope: CoroutineScope) {
        synchronized(known) { known.addAll(prefs.getStringSet(KEY, emptySet()).orEmpty()) }
        CLog.i(TAG, "${known.size} vehicle networks known")
    }

    override fun add(bssid: BSSID) {
        // The empty BSSID means no network, so it is never stored.
        if (bssid.isEmpty) return
        synchronized(known) {
            if (known.add(StringUtils.hash(bssid.value))) {
                // toSet() saves a snapshot, so later changes to known reach the preferences only
                // through the next write.
                prefs.edit().putStringSet(KEY, known.toSet()).apply()
                CLog.i(TAG, "vehicle network added")
            }
        }
    }

    override fun contains(bssid: BSSID): Boolean = synchronized(known) { StringUtils.hash(bssid.value) in known }

    override fun clear() {
        synchronized(known) {
            known.clear()
            prefs.edit().clear().apply()
        }
    }

    private companion object {
        const val TAG = "PhoneOnlyVehicleWiFiDb"
        const val KEY = "vehicle_bssids"
    }
}
