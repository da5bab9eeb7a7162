package com.talvario.sdk.internal.countrymonitor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvario.sdk.CLog
import com.talvario.sdk.security.SecretsProvider
import java.util.Locale

/**
 * The countries the user may record in come from the user's settings on the back end, stored as a
 * comma-separated list of ISO 3166 codes under [PREF_VALID_COUNTRIES]. An empty or missing list,
 * or no signed-in user, allows every country. The phone's country is the one of the mobile
 * network; with no network (Wi-Fi only tablets, airplane mode) the SIM's country, and failing that
 * the last country seen. A country that cannot be told at all counts as valid. Each change of the
 * answer is broadcast locally with [ACTION_VALID_COUNTRY_CHANGED].
 */
class CountryMonitorImpl(
    private val secretsProvider: SecretsProvider,
    private val preferences: SharedPreferences,
    private val localBroadcastManager: LocalBroadcastManager,
    private val context: Context,
) : CountryMonitor {
    @Volatile
    private var lastAnswer: Boolean? = null

    override fun isValidCountry(): Boolean {
        val answer = check()
        val previous = lastAnswer
        lastAnswer = answer
        if (previous != null && previous != answer) {
            CLog.i(TAG, "valid country $previous -> $answer")
            localBroadcastManager.sendBroadcast(
                Intent(ACTION_VALID_COUNTRY_CHANGED).putExtra(EXTRA_VALID_COUNTRY, answer)
            )
        }
        return answer
    }

    private fun check(): Boolean {
        if (secretsProvider.userID == 0L) return true
        val allowed = validCountries(preferences.getString(PREF_VALID_COUNTRIES, null))
        if (allowed.isEmpty()) return true
        val country = currentCountry() ?: return true
        return country in allowed
    }

    private fun currentCountry(): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val seen = listOfNotNull(
            runCatching { telephony?.networkCountryIso }.getOrNull(),
            runCatching { telephony?.simCountryIso }.getOrNull(),
        ).map { it.trim().uppercase(Locale.ROOT) }.firstOrNull { it.length == 2 }
        if (seen != null) {
            preferences.edit().putString(PREF_LAST_COUNTRY, seen).apply()
            return seen
        }
        return preferences.getString(PREF_LAST_COUNTRY, null)
    }

    companion object {
        private const val TAG = "CountryMonitor"
        const val PREF_VALID_COUNTRIES = "valid_countries"
        const val PREF_LAST_COUNTRY = "last_known_country"
        const val ACTION_VALID_COUNTRY_CHANGED = "com.talvario.sdk.action.VALID_COUNTRY_CHANGED"
        const val EXTRA_VALID_COUNTRY = "valid_country"

        /** Parses the stored list: codes split on commas, blanks dropped, upper-cased. */
        @JvmStatic
        fun validCountries(csv: String?): Set<String> =
            csv.orEmpty().split(',').map { it.trim().uppercase(Locale.ROOT) }.filter { it.isNotEmpty() }.toSet()
    }
}
