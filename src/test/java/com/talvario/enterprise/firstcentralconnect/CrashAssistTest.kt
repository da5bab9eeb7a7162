package com.talvario.enterprise.firstcentralconnect

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talvario.drivewell.app.CrashAssistFragment
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.MoreFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * With crash assist on in the server's settings, the card opens the Crash Assist screen,
 * each of its items opens its screen and one Back leaves it, "Got the tips" too; its banner hands the
 * helpline to the device's contacts app, and once its prompt is answered (Cancel) it goes; emergency contacts are added from the
 * device's contacts and removed; a wrong verification code shows its error.
 */
@RunWith(AppHostRunner::class)
class CrashAssistTest {
    private val dir = Files.createTempDirectory("backend").toFile()
    private fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
    private var thrown: Throwable? = null
    private lateinit var controller: ActivityController<DwApp>

    @Test
    fun theCardOpensTheCrashAssistScreenAndEachOfItsScreens() {
        // Crash assist on in the server's settings, which the sign-in fetches.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config", JsonParser.parseString("""{"mobileui:crash_assist_config": {"enabled": true,
            "phone_number_collection": {"enabled": true}, "crash_assist_contact": {"contact_name": "Crash Assist", "contact_number": "+15550100"},
            "opt_out_config": {"enabled": true, "survey_config": {"enabled": true, "content_key": "CA.survey", "max_times_to_show": 1}}}}"""))
        seed["documents"].asJsonObject["mobile/v3/marketing_materials"].asJsonArray.add(JsonParser.parseString(
            """{"key": "CrashAssist.Tips.content", "text": "{'title': 'After a crash', 'buttonItems': [{'title': 'Got the tips', 'action': 'dismiss'}]}"}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        // A screen that throws on the main thread fails the test (the looper hands it to this handler).
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        try {
            var activity = signedIn()
            fun tabs() = AppTests.shown(activity) as TabFragment
            fun cards() = AppTests.tabScreen(activity)!!.childFragmentManager.fragments.map { it.javaClass }
            // A rotation keeps the selected tab, its screen and its title, with the tab bar shown; over a screen opened from a
            // tab it keeps that screen without the app bar, and Back leads to the tab.
            fun rotated(qualifiers: String, tab: Int, screen: KClass<*>, title: Int, over: String? = null): DwApp {
                RuntimeEnvironment.setQualifiers(qualifiers)
                val rebuilt = controller.recreate().get()
                if (over != null) {
                    idle { name(rebuilt) == over }
                    assertFalse("app bar over $over", rebuilt.findViewById<View>(R.id.appBarLayout).isShown)
                    rebuilt.onBackPressedDispatcher.onBackPressed()
                }
                idle { screen.isInstance(AppTests.tabScreen(rebuilt)) }
                assertEquals(tab, rebuilt.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
                assertEquals(rebuilt.getString(title), rebuilt.supportActionBar!!.title)
                assertTrue("tab bar shown", rebuilt.findViewById<View>(R.id.tabLayout).isShown)
                return rebuilt
            }
            idle { tabs().view?.findViewById<View>(R.id.crash_assist_card) != null }
            // The Dashboard rotated keeps its cards, each once (the FragmentManager makes them anew), and rotated over About your
            // discount, opened from its card, Back leads to it.
            val cards = cards()
            activity = rotated("+land", 0, DashboardFragment::class, R.string.dashboard)
            assertEquals(cards, cards())
            tabs().requireView().findViewById<View>(R.id.discount_container).performClick()
            idle { name(activity) == "AboutDiscountFragment" }
            activity = rotated("+port", 0, DashboardFragment::class, R.string.dashboard, "AboutDiscountFragment")
            idle { tabs().view?.findViewById<View>(R.id.crash_assist_card) != null }
            tabs().requireView().findViewById<View>(R.id.crash_assist_card).performClick()
            idle { name(activity) == "CrashAssistInfoComposeFragment" }

            for ((item, screen) in listOf(R.string.crash_assist_more_contacts to "EmergencyContactsFragment", R.string.crash_assist_tips_title to "CrashAssistTipsComposeFragment",
                R.string.crash_assist_requirements_title to "CrashAssistRequirementsComposeFragment", R.string.crash_assist_tow_title to "CrashAssistTowComposeFragment")) {
                tap(activity, activity.getString(item))
                idle { name(activity) == screen }
                activity.onBackPressedDispatcher.onBackPressed()
                idle { name(activity) == "CrashAssistInfoComposeFragment" }
            }

            // "Got the tips" leaves the tips for the screen they were opened from.
            tap(activity, activity.getString(R.string.crash_assist_tips_title))
            idle { name(activity) == "CrashAssistTipsComposeFragment" }
            tap(activity, "Got the tips")
            idle { name(activity) == "CrashAssistInfoComposeFragment" }

            // While the helpline is not among the device's contacts, a banner leads to the add-contact flow, whose
            // "Add to contacts" hands it to the contacts app; left there unsaved and then cancelled, the prompt is not offered again.
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            val banner = activity.getString(R.string.crash_assist_add_contact_title)
            tap(activity, banner)
            idle { name(activity) == "AddContactToDeviceFlowFragment" && nodes(activity).any { "+15550100" in text(it) } }
            tap(activity, activity.getString(R.string.crash_assist_add_contact_button))
            idle { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val insert = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals("+15550100", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
            shadowOf(activity).receiveResult(insert, Activity.RESULT_CANCELED, Intent())
            tap(activity, activity.getString(R.string.common_cancel))
            idle { name(activity) == "CrashAssistInfoComposeFragment" && nodes(activity).any { activity.getString(R.string.crash_assist_info_title) in text(it) } }
            repeat(20) { idle { true } }
            assertTrue(nodes(activity).none { banner in text(it) })

            // Two contacts picked in the device's contacts, the first removed; the back end keeps the other.
            AppTests.online(activity)
            tap(activity, activity.getString(R.string.crash_assist_more_contacts))
            idle { name(activity) == "EmergencyContactsFragment" }
            val list = activity.findViewById<RecyclerView>(R.id.emergency_contacts_list)
            for (id in 1L..2L) {
                activity.findViewById<View>(R.id.emergency_contacts_add).performClick()
                val pick = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, id)))
                idle { list.adapter!!.itemCount == id.toInt() }
            }
            idle { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.remove_mark).performClick()
            idle { list.adapter!!.itemCount == 1 }
            assertEquals("Bob Ray", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.contact_name)).text.toString())
            assertEquals(listOf("Bob"), state()["contacts"].asJsonObject["1"].asJsonArray.map { it.asJsonObject["first_name"].asString })
            activity.onBackPressedDispatcher.onBackPressed()
            idle { name(activity) == "CrashAssistInfoComposeFragment" }

            // A wrong verification code shows its text.
            tap(activity, activity.getString(R.string.pnc_collection_title))
            idle { name(activity) == "PNCCollectionFragment" }
            type(activity, "7700900124")
            tap(activity, activity.getString(R.string.pnc_collection_button))
            idle { state().toString().contains("phone_codes") && nodes(activity).any { SemanticsActions.SetText in it.config } }
            type(activity, "99999")
            tap(activity, activity.getString(R.string.md_pnc_popup_enter_verification_code_button_text))
            idle { nodes(activity).any { activity.getString(R.string.api_invalid_verification_code) in text(it) } }
            repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); idle { true } }
            idle { AppTests.shown(activity) is TabFragment }

            // The Crash assist tab's card leads into the flows too.
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
            idle { tabs().childFragmentManager.fragments.singleOrNull() is CrashAssistFragment && tabs().view?.findViewById<View>(R.id.crash_assist_card) != null }
            tabs().requireView().findViewById<View>(R.id.crash_assist_card).performClick()
            idle { name(activity) == "CrashAssistInfoComposeFragment" }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { AppTests.shown(activity) is TabFragment }

            // A rotation on Crash assist, then on More.
            activity = rotated("+land", 1, CrashAssistFragment::class, R.string.main_tab_card_crash)

            // Switching crash assist off in the settings opens the feedback survey.
            activity.findViewById<TabLayout>(R.id.tabLayout).let { it.getTabAt(it.tabCount - 1)!!.view.performClick() }
            idle { activity.findViewById<ListView>(R.id.listView) != null }
            activity = rotated("+port", 2, MoreFragment::class, R.string.more)
            // With crash assist on, More's Crash assist row selects its tab.
            AppTests.moreRow(activity, R.string.main_tab_card_crash).performClick()
            idle { activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1 && AppTests.shown(activity) is TabFragment }
            // Rotated over Settings, Back leads to More.
            AppTests.moreRow(activity, R.string.main_tab_card_settings).performClick()
            idle { name(activity) == "SettingsFragment" }
            activity = rotated("+land", 2, MoreFragment::class, R.string.more, "SettingsFragment")
            AppTests.moreRow(activity, R.string.main_tab_card_settings).performClick()
            idle { name(activity) == "SettingsFragment" && activity.findViewById<View>(R.id.settings_crash_assist).isShown }
            activity.findViewById<View>(R.id.settings_crash_assist).performClick()
            idle { name(activity) == "CrashAssistFeedbackComposeFragment" }
        } finally {
            server.stop()
        }
    }

    /** A PIN login by SMS from the launcher; the first screen after it shows crash assist, with no second start of the app. */
    private fun signedIn(): DwApp {
        controller = Robolectric.buildActivity(DwApp::class.java).setup()
        val login = controller.get()
        login.findViewById<View>(R.id.login_request_id).performClick()
        idle { AppTests.shown(login) is FirstCentralConnectLoginRequestPinFragment }
        (AppTests.shown(login) as FirstCentralConnectLoginRequestPinFragment).getIdEditText().setText("7700900123")
        login.findViewById<View>(R.id.check_accept_tos).performClick()
        login.findViewById<View>(R.id.standard_button_layout).performClick()
        idle { AppTests.shown(login) is LoginAuthPinFragment }
        login.findViewById<EditText>(R.id.login_pin_edit_text).setText(state()["pins"].asJsonObject.entrySet().single().value.asString)
        login.findViewById<View>(R.id.standard_button_layout).performClick()
        idle { AppTests.shown(login) is TabFragment && DataCache.get().currentProfile.value != null }
        return login
    }

    /** The device's address book, as the platform's contacts provider answers the app's queries. */
    class DeviceContacts : ContentProvider() {
        val people = mutableMapOf("1" to ("Ann Lee" to "+447700900001"), "2" to ("Bob Ray" to "+447700900002"))

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                people.filter { (id, person) -> if (uri.pathSegments[0] == "phone_lookup") person.second == uri.lastPathSegment else id == args?.single() }
                    .values.forEach { (name, number) -> addRow(projection!!.map { if (it == "display_name") name else number }) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun name(activity: DwApp) = AppTests.shown(activity)?.javaClass?.simpleName

    /** Runs the main looper, its clock moving on a frame at a time, until the condition holds. */
    private fun idle(condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            thrown?.let { throw it }
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not reached")
    }

    /** The Compose screens' semantics nodes. */
    private fun nodes(activity: DwApp): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun text(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") + (node.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    private fun tap(activity: DwApp, label: String) {
        fun button() = nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && label in text(it) }
        idle { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(activity: DwApp, text: String) {
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
