package com.talvario.enterprise.firstcentralconnect

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.cmsx.GmsReceiver
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import java.io.File

/** The app's own tests: the launcher activity over the real application, and the back end the app's setting names. */
object AppTests {
    fun startMain(): DwApp = Robolectric.buildActivity(DwApp::class.java).setup().get()

    fun shown(activity: DwApp): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.frameLayoutContainer)

    /** The selected tab's screen, while the tabs are shown. */
    fun tabScreen(activity: DwApp): Fragment? = (shown(activity) as? TabFragment)?.childFragmentManager?.findFragmentById(R.id.tab_container)

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        error("condition not reached")
    }

    /** Logs in from the welcome screen (or the e-mail PIN request) as a user does: [enterPin], then the tabs (or the consents that lock the user out) follow. */
    fun logIn(activity: DwApp, pin: () -> String) {
        enterPin(activity, pin)
        idleUntil { shown(activity) is TabFragment || shown(activity) is UserConsentFragment }
    }

    /** From the welcome screen (or the e-mail PIN request) as a user does: e-mail, Continue, the [pin] the back end issued, Continue. */
    fun enterPin(activity: DwApp, pin: () -> String) {
        activity.findViewById<View>(R.id.login_request_email)?.performClick()
        idleUntil { activity.findViewById<View>(R.id.login_email_edit_text) != null }
        activity.findViewById<EditText>(R.id.login_email_edit_text).setText("driver@example.com")
        activity.findViewById<View>(R.id.standard_button_layout).performClick()
        idleUntil { shown(activity) is LoginAuthPinFragment }
        activity.findViewById<EditText>(R.id.login_pin_edit_text).setText(pin())
        activity.findViewById<View>(R.id.standard_button_layout).performClick()
    }

    /** The More tab tapped in the tab bar, once its list shows. */
    fun openMore(activity: DwApp) {
        activity.findViewById<TabLayout>(R.id.tabLayout).let { it.getTabAt(it.tabCount - 1)!!.view.performClick() }
        idleUntil { activity.findViewById<ListView>(R.id.listView)?.adapter != null }
    }

    /** The More tab's row showing [text], the More tab tapped first. */
    fun moreRow(activity: DwApp, text: Int): View {
        openMore(activity)
        val list = activity.findViewById<ListView>(R.id.listView)
        return (0 until list.adapter.count - list.footerViewsCount).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(R.id.tv_more_option).text == activity.getString(text) }
    }

    /** The PIN that the back-end replacement keeping its state in [dir] issued for the e-mail login. */
    fun issuedPin(dir: File): String =
        JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject["pins"].asJsonObject["email:driver@example.com"].asString

    /** The device reaches the internet over its active network, checked (Robolectric's network has no capabilities). */
    fun online(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A driver's phone, online with location on and granted, and activity recognition: the sign-in by taps. */
    fun signInDriver(activity: DwApp, dir: File) {
        online(activity)
        shadowOf(activity.application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        logIn(activity) { issuedPin(dir) }
    }

    /**
     * A trip that the legacy background trip detector (picked by the fetched settings) starts, as the platform tells it: the
     * charger plugged in, then a network fix and an in-vehicle reading delivered to the pending intents that the detector asks
     * Play services with (Robolectric has no Play services). Returns once the SDK is in the drive.
     */
    fun startLegacyTrip(app: Application) {
        // The fetched setting picks the legacy detector, which switches its receivers on.
        idleUntil { app.packageManager.getComponentEnabledSetting(ComponentName(app, GmsReceiver::class.java)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        // The charger is plugged in: the charging work bootstraps the background trip detector.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idleUntil { ShadowLog.getLogsForTag("BgTripReceiver").any { it.msg.startsWith("bootstrap") } }
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.5; longitude = -0.12; accuracy = 30f; time = System.currentTimeMillis() }
        val netloc = Intent(app, GmsReceiver::class.java).setAction("com.talvario.cmsx.action.LOCATION")
        SafeParcelableSerializer.serializeToIntentExtra(LocationResult.create(listOf(fix)), netloc, "com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES")
        app.sendBroadcast(netloc)
        val reading = Intent(app, GmsReceiver::class.java).setAction("com.talvario.cmsx.action.ACTIVITY")
        SafeParcelableSerializer.serializeToIntentExtra(ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 95)),
            System.currentTimeMillis(), SystemClock.elapsedRealtime()), reading, "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
        app.sendBroadcast(reading)
        idleUntil { SdkComponentImpl.getInstance().tripRecordingStateRepository.isInDrive }
    }

    /** Consents on in the server's settings, with the sign-out in the lockout and the Settings row. */
    const val CONSENTS_ON = """{"mobileui:user_consent_config": {"enabled": true, "show_signout_in_lockout": true, "enable_settings_consent": true}}"""

    /** The replacement's state for a user (the first to sign in) who has answered the app's consents. */
    val ANSWERED: JsonObject.() -> Unit = { add("profile_fields", JsonParser.parseString("""[
        {"id": 1, "user_id": 1, "field_name": "DATA_PROCESSING", "field_value": "{\"status\": \"ACCEPTED\"}"},
        {"id": 2, "user_id": 1, "field_name": "MARKETING", "field_value": "{\"status\": \"DECLINED\"}"}]""")) }

    /** The back-end replacement keeping its state in [dir], seeded with the SDK settings [sdkConfig] (its get_sdk_config) and [state]. */
    fun backend(dir: File, sdkConfig: String, state: JsonObject.() -> Unit = {}): BackendServer {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config", JsonParser.parseString(sdkConfig))
        File(dir, "state.json").writeText(seed.apply(state).toString())
        return BackendServer(8480, dir, null)
    }

    /** The back end drops the session: it starts again from a state that no longer holds it. */
    fun dropSession(server: BackendServer, dir: File): BackendServer = restarted(server, dir) { add("sessions", JsonObject()) }

    /** The back end starts again from its state in [dir] with [edit] made to it. */
    fun restarted(server: BackendServer, dir: File, edit: JsonObject.() -> Unit): BackendServer {
        server.stop()
        val state = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        File(dir, "state.json").writeText(state.apply(edit).toString())
        return BackendServer(8480, dir, null)
    }

    /** The consent screen's row at [position] (0 is the header), once it shows. */
    fun consentRow(activity: DwApp, position: Int): View? =
        activity.findViewById<RecyclerView>(R.id.user_consent_list)?.findViewHolderForAdapterPosition(position)?.itemView

    /** A back end on the port of the app's server_endpoint setting, answering from [answer] (path to response). */
    fun backend(answer: (String) -> MockResponse): MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request.path!!.substringBefore('?'))
        }
        start(8480)
    }
}
