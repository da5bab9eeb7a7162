/*
 * Tests WifiScanListTupleCollector.buildTuple on four hand-made ScanResults. It uses a
 * NetworkStateReader built on Robolectric's system services, with a permission checker that grants
 * everything. The config repository throws from both getters and accepts setMode, so the test
 * passes only if building the tuple reads neither getter.
 */
package app.sensor

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Wi-Fi: the scan tuple skips opted-out networks, keeps the strongest ones and masks their names. */
@RunWith(RobolectricTestRunner::class)
class WifiScanListTupleTest {
    /**
     * ScanResult's fields are public and settable, so a scan here is just an object with SSID,
     * BSSID and level filled in.
     */
    private fun scan(ssid: String, bssid: String, level: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.level = level
    }

    @Test
    fun optedOutNetworksAreSkippedTheStrongestKeptAndNamesMasked() {
        val context = RuntimeEnvironment.getApplication()
        val reader = NetworkStateReader(
            context.getSystemService(ConnectivityManager::class.java),
            object : PermissionChecker3 { override fun hasPermission(permission: String) = true },
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager,
        )
        val collector = WifiScanListTupleCollector(reader, object : ConfigRepository {
            override fun observeState(key: String) = throw UnsupportedOperationException()
            override fun getState() = throw UnsupportedOperationException()
            override fun setMode(requestedMode: RequestedMode) = Unit
        })
        val results = listOf(scan("Home", "aa", -70), scan("Cafe_NoMap", "bb", -30), scan("Office", "cc", -40), scan("", "dd", -90))

        // With 2 as the last argument, only two scans are kept. Cafe_NoMap is left out even though
        // it is strongest at -30, which leaves Office at -40 and Home at -70. The count still
        // reports all four results.
        val tuple = WifiScanListTupleCollector.buildTuple(collector, results, null, 2)

        assertEquals(4, tuple.count)
        assertEquals(listOf(-40, -70), tuple.scans.map { it.level })
        // SHA-1 of "Office" cut to 8 characters.
        assertEquals("6c3a72ea...", tuple.scans[0].ssid)
        assertEquals(reader.getProperty("cc"), tuple.scans[0].bssid)
        assertEquals("empty", reader.getProperty(""))
    }
}
