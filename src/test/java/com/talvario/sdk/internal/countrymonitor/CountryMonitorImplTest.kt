/*
 * Tests that CountryMonitorImpl allows recording only when the phone's country is in a
 * comma-separated list stored in shared preferences, and that it broadcasts each change of that
 * answer through LocalBroadcastManager. The monitor is built from a SecretsProvider, the
 * preference file, the broadcast manager and the Robolectric application. The TelephonyManager
 * shadow sets the country that each isValidCountry call sees. Broadcasts arrive only after the
 * main looper is idled, so the recorded answers are checked at the end. The second test covers the
 * cases where the monitor answers true without matching the list.
 */
package com.talvario.sdk.internal.countrymonitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvario.sdk.security.SecretsProvider
import io.reactivex.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Recording is allowed only in the user's countries; a change is broadcast. */
@RunWith(RobolectricTestRunner::class)
class CountryMonitorImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("country_test", Context.MODE_PRIVATE)
    private val lbm = LocalBroadcastManager.getInstance(context)
    /**
     * The fake SecretsProvider reads this field on every getUserID call, so the second test can
     * sign the user out by setting it to 0.
     */
    private var userId = 7L
    private val secrets = object : SecretsProvider {
        override fun getUserID() = userId
        override fun getUserSecret(): String? = null
        override fun getSessionId(): String? = null
        override fun subscribe(cb: Observer<*>?) {}
    }
    private val monitor = CountryMonitorImpl(secrets, prefs, lbm, context)
    /**
     * The shadow lets the tests set both the network and the SIM country ISO codes that the
     * monitor reads.
     */
    private val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

    @Test
    fun onlyListedCountriesAreValidAndChangesAreBroadcast() {
        val answers = mutableListOf<Boolean>()
        lbm.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                // The default of true means a broadcast that lacks the extra is recorded as true.
                answers += i.getBooleanExtra(CountryMonitorImpl.EXTRA_VALID_COUNTRY, true)
            }
        }, IntentFilter(CountryMonitorImpl.ACTION_VALID_COUNTRY_CHANGED))
        // The list mixes lower and upper case and has a space after the comma. Both "gb" and "ie"
        // are expected to match, so case and that space must not matter.
        prefs.edit().putString(CountryMonitorImpl.PREF_VALID_COUNTRIES, "gb, IE").apply()

        telephony.setNetworkCountryIso("gb")
        assertTrue(monitor.isValidCountry())
        telephony.setNetworkCountryIso("fr")
        assertFalse(monitor.isValidCountry())
        // A second call with the same answer must not broadcast again: the expected list holds
        // only one false.
        assertFalse(monitor.isValidCountry())
        telephony.setNetworkCountryIso("ie")
        assertTrue(monitor.isValidCountry())
        // LocalBroadcastManager delivers on the main looper, so without this idle the answers list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle()
        // The first answer, true for "gb", sends nothing. "fr" sends false once and "ie" sends
        // true, giving exactly these two entries.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun noListNoUserOrNoKnownCountryAllowRecording() {
        telephony.setNetworkCountryIso("fr")
        assertTrue(monitor.isValidCountry()) // no list
        prefs.edit().putString(CountryMonitorImpl.PREF_VALID_COUNTRIES, "GB").apply()
        // A user id of 0 counts as signed out, and the check then passes even though "fr" is not
        // in the "GB" list.
        userId = 0
        assertTrue(monitor.isValidCountry()) // signed out
        userId = 7
        // The stored last country is removed and both country codes are cleared, so no country is
        // known at all.
        prefs.edit().remove(CountryMonitorImpl.PREF_LAST_COUNTRY).apply()
        telephony.setNetworkCountryIso("")
        telephony.setSimCountryIso("")
        assertTrue(monitor.isValidCountry()) // country unknown
    }
}
