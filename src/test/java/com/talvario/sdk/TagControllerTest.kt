/*
 * Builds a tag controller from a real preference-backed configuration, status manager, databases
 * and connection flow, with doubles for non-start reasons, telematics and Bluetooth scanning, then
 * feeds it scan records and connection callbacks. The telematics double collects commands in a
 * list so that tests can check a trip's start and stop. Work the controller posts runs only when
 * its looper is idled, so each step is followed by an idle. Other tests query the status manager's
 * connection decisions directly and feed raw advertisements to a scan callback.
 */
package com.talvario.sdk

import android.content.Context
import com.talvario.sdk.bluetooth.BtScanVersion
import com.talvario.sdk.bluetooth.CmtBluetoothDeviceMock
import com.talvario.sdk.internal.fgs.util.FgsStateRepository
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface
import com.talvario.sdk.internal.tag.TagConnectionFlowImpl
import com.talvario.sdk.internal.tag.TagMuleManagerImpl
import com.talvario.sdk.internal.tag.TagSensed
import com.talvario.sdk.internal.tag.TagSensedTripStatus
import com.talvario.sdk.internal.types.BtScanRestart
import com.talvario.sdk.internal.types.TagConnectData
import com.talvario.sdk.internal.types.TagConnectedData
import com.talvario.sdk.internal.types.TagStatus
import com.talvario.sdk.types.DriveDetectorType
import com.talvario.sdk.types.NonStartReasons
import com.talvario.sdk.util.GsonHelper
import com.talvario.sdk.util.Sp
import com.talvario.sdk.util.TagUtils
import io.reactivex.Observer
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Tags seen in scans are judged, connected and drive the tag trip; the connection rules. */
@RunWith(RobolectricTestRunner::class)
class TagControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences instance backs both stores of the configuration; the tests write to it after
     * building the configuration and controller, and they expect those writes to take effect.
     */
    private val sp = Sp.get(context)
    private val config = SharedPrefsConfiguration(sp, sp)
    /**
     * Every component built from this environment reads the same preference-backed configuration
     * that the test writes.
     */
    private val coreEnv = object : DefaultCoreEnv(context) {
        override fun getInternalConfiguration(): InternalConfiguration = config
    }
    private val flow = TagConnectionFlowImpl()
    /**
     * Shared with the non-start double, which reports recording enabled only while this list is
     * empty; one test adds a reason mid-run to block connections.
     */
    private val reasons = mutableListOf<NonStartReasons>()
    private val commands = mutableListOf<TelematicsCommand>()
    /**
     * One status manager serves the controller, every connection manager the factory builds, and
     * the connection-decision test.
     */
    private val statusManager = TagStatusManager(coreEnv)

    private fun controller(): TagController {
        // Delegates to the real tag environment, except that scanning is always allowed.
        val tagEnv = object : TagEnv by TagEnvImpl(context) {
            override fun canBtScan() = true
        }
        val nonStart = object : NonStartManagerInterface {
            override fun getNonStartReasons(): List<NonStartReasons> = reasons
            override fun isTripRecordingEnabled(): Boolean = reasons.isEmpty()
        }
        val telematics = object : TelematicsController {
            override fun start(command: TelematicsCommand.Start) { commands += command }
            override fun stop(command: TelematicsCommand.Stop) { commands += command }
            override suspend fun run() {}
        }
        // In this scanning double the registrar getters throw, so a test fails if the controller
        // reaches them.
        val scanning = object : BtScanBootstrapper {
            override fun run() {}
            override fun isTagScanning() = true
            override fun beginLinkingTag() {}
            override fun finishLinkingTag() {}
            override fun ping() {}
            override fun fail() {}
            override fun toggle(triggerWord: String, delaySeconds: Long) {}
            override fun restart(trigger: BtScanRestart) {}
            override fun restartIfElapsed(trigger: BtScanRestart) {}
            override fun getTagRegistrar() = throw UnsupportedOperationException()
            override fun getSvrRegistrar() = throw UnsupportedOperationException()
            override fun subscribeToScanStartEvent(subscriber: Observer<*>?) {}
        }
        val fgs = object : FgsStateRepository {
            override val isRunning = MutableStateFlow(false)
        }
        val tagDb = TagDb.get(context)
        val mules = TagMuleManagerImpl(sp, config, GsonHelper.getGson())
        // Each call builds a real connection manager for the given listener and access, sharing
        // the status manager, mule manager and connection flow.
        val factory = TagConnectionManagerFactory { listener, access ->
            TagConnectionManager(coreEnv, tagEnv, listener, statusManager, tagDb, mules, access, null, flow, nonStart)
        }
        return TagController(coreEnv, tagEnv, statusManager, factory, TagConnectionStatusObserver(), telematics, tagDb,
            mules, null, DriveDb.get(context), scanning, flow, fgs, nonStart)
    }

    /** An advertisement of a connectable iBeacon carrying the company's tag UUID. */
    private fun advert(companyId: Short) = ByteArray(30).also {
        it[2] = 0x06
        // The UUID starts at byte 9; the scan callback test puts the SVR UUID at the same offset,
        // and all other bytes stay zero apart from index 2.
        TagUtils.getCompanyUuid(companyId).copyInto(it, 9)
    }

    /**
     * Runs whatever the controller has posted to its handler.
     */
    private fun TagController.idle() = shadowOf(handler.looper).idle()

    @Test
    fun aWhitelistedTagIsConnectedAndDrivesTheTagTrip() {
        val mac = "00:11:22:33:44:55"
        AppConfiguration.getConfiguration(context).setActiveDriveDetector(DriveDetectorType.TAG)
        sp.edit().putString("tag_company_id_csv", "7").putStringSet("tag_whitelist", setOf(mac)).commit()
        val controller = controller()

        // The first sighting of a whitelisted company-7 tag moves the controller to CONNECTING and
        // sends exactly one TagDetected command.
        controller.handleTag(BtScanRecord(mac, advert(7), -60, BtScanVersion.BT4))
        controller.idle()
        assertEquals(TagConnectionState.CONNECTING, controller.connectionState)
        assertEquals(listOf(TelematicsCommand.Start.TagDetected(mac, BtScanVersion.BT4)), commands)

        // The trip count in the reported tag status, 5, is stored in the drive database once the
        // connection is reported.
        TagController.getConnectionListener(controller).onTagConnected(TagConnectedData(TagConnectData(mac, false), TagStatus(mac, 5, 2)))
        controller.idle()
        assertTrue(commands.last() is TelematicsCommand.Start.TagTripStart)
        assertEquals(5, DriveDb.get(context).getTagTripCount(mac))

        // The tag goes away and is not sensed again within the sensed timeout: the trip ends.
        TagController.getConnectionListener(controller).onTagDisconnected(TagConnectData(mac, false))
        controller.idle()
        // Advances the handler clock 1 ms past the sensed timeout, so the timeout has strictly
        // elapsed.
        shadowOf(controller.handler.looper).idleFor(Duration.ofMillis(config.tagSensedTimeoutMs + 1))
        assertEquals(TelematicsCommand.Stop.TagStop(false), commands.last())
    }

    @Test
    fun tagsOfOtherCompaniesOrWhileRecordingCannotStartAreNotConnected() {
        val controller = controller()
        sp.edit().putString("tag_company_id_csv", "7").commit()
        // Company 8 is not in the configured list, so this tag is ignored; the next tag matches
        // but is blocked by the non-start reason.
        controller.handleTag(BtScanRecord("00:00:00:00:00:08", advert(8), -60, BtScanVersion.BT4))
        controller.idle()
        reasons += NonStartReasons.BT_PERMISSION
        controller.handleTag(BtScanRecord("00:00:00:00:00:07", advert(7), -60, BtScanVersion.BT4))
        controller.idle()
        assertEquals(TagConnectionState.DISCONNECTED, controller.connectionState)
        assertTrue(commands.isEmpty())
    }

    @Test
    fun connectionDecisions() {
        fun decide(mac: String, trip: TagSensedTripStatus = TagSensedTripStatus.NOT_RECORDING) =
            statusManager.getConnectionDecision(TagSensed(mac, -60, 7, trip))
        // Delays are stored as strings: 60 s for a tag not on policy, none for the primary driver.
        sp.edit().putString("tag_conn_delay_not_on_policy_millis", "60000").putString("tag_conn_delay_primary_driver_millis", "0").commit()

        // No vehicle linked: any tag, after the not-on-policy delay counted from its first sighting.
        assertTrue(decide("a").shouldDelayConnection())
        // With the clock unchanged, a second query still reports the full 60000 ms.
        assertEquals(60000, decide("a").delayMs)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(decide("a").shouldConnectNow())

        // Once a whitelist exists, only its tags connect while not recording. During a recording
        // any tag connects, but a whitelisted tag does not while another tag's trip is recording.
        sp.edit().putStringSet("tag_whitelist", setOf("w")).commit()
        assertTrue(decide("w").shouldConnectNow())
        assertTrue(decide("a").shouldNotConnect())
        assertTrue(decide("a", TagSensedTripStatus.RECORDING).shouldConnectNow())
        assertTrue(decide("w", TagSensedTripStatus.RECORDING_NOT_THIS_TAG).shouldNotConnect())
        // Blacklisting outranks the whitelist.
        TagDb.get(context).blacklistTag("w", 60)
        assertFalse(statusManager.isConnectableTag("w"))
        assertTrue(decide("w").shouldNotConnect())
    }

    @Test
    fun eachAdvertisementGoesToTheListenerOfItsUuidUntilTheScanIsCancelled() {
        val heard = mutableListOf<String>()
        fun listener(name: String) = TagScanListener { heard += name + " " + it.tagMacAddress }
        val svrAdvert = ByteArray(30).also { TagConstants.SVR_UUID_PARKED.copyInto(it, 9) }
        val callback = TagScanCallback(listOf(
            ScanFilterGroup("svr", listener("svr"), listOf(TagConstants.SVR_UUID_ACTIVE, TagConstants.SVR_UUID_PARKED)),
            ScanFilterGroup("tag", listener("tag"), listOf(TagUtils.getCompanyUuid(7)))))
        callback.onLeScan(CmtBluetoothDeviceMock("AA:00:00:00:00:01"), -70, svrAdvert)
        callback.onLeScan(CmtBluetoothDeviceMock("AA:00:00:00:00:02"), -70, advert(7))
        // Company 8's UUID matches no group, so this advertisement reaches no listener.
        callback.onLeScan(CmtBluetoothDeviceMock("AA:00:00:00:00:03"), -70, advert(8))
        callback.cancel()
        // After cancel, even a matching advertisement is dropped; the expected list also shows MAC
        // addresses reported in lower case.
        callback.onLeScan(CmtBluetoothDeviceMock("AA:00:00:00:00:04"), -70, advert(7))
        assertEquals(listOf("svr aa:00:00:00:00:01", "tag aa:00:00:00:00:02"), heard)
    }
}
