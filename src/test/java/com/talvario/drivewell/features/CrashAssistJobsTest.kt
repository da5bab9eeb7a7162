/*
 * Checks the app side of Crash Assist under Robolectric. receive passes server settings to a real
 * SDK configuration backed by a temporary DataStore file, then runs the configs-update driver so
 * the provider re-reads them. The card and feedback-dialog view models are built on that provider
 * with stub analytics and a profile manager without a mobile number; the test reads the routes
 * they send through a NavigatorImpl channel. Tests that put Main on an unconfined dispatcher rely
 * on tearDown to reset it. The last test follows the impact notification into its activity.
 */
package com.talvario.drivewell.features

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.talvario.drivewell.R
import com.talvario.drivewell.app.AppPrefs
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.impact.ImpactActivity
import com.talvario.drivewell.app.impact.ImpactReceiver
import com.talvario.drivewell.cards.CrashAssistCardManager
import com.talvario.drivewell.common.driver.ConfigsUpdateDriverImpl
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.FragmentRoute
import com.talvario.drivewell.common.navigation.NavigationEvent
import com.talvario.drivewell.common.navigation.NavigatorImpl
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistConfigProviderImpl
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsServiceImpl
import com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel
import com.talvario.drivewell.features.crashAssist.util.isCrashAssistSettingToggleOn
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.internal.config.DrivewellSdkConfiguration
import com.talvario.sdk.types.AppAnalyticsScreen
import com.talvario.sdk.types.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** On the app's side, the Crash Assist settings come with the SDK's configuration and steer its card and flows. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashAssistJobsTest {
    /**
     * Gives each test its own DataStore files, since DataStore allows only one active instance per
     * file in a process.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * ConfigUtils and AppPrefs need the application context before the config provider, driver or
     * toggle helper read through them.
     */
    @Before
    fun setUp() {
        ConfigUtils.init(context)
        AppPrefs.init(context)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Analytics stub whose log methods do nothing; nothing is ever sent on its channel.
     */
    private object NoAnalytics : AnalyticsLoggerComposeHelper {
        override val analyticsEvent = Channel<com.talvario.drivewell.features.segment.model.AnalyticsEvent>()
        override fun logEvent(screenName: AppAnalyticsScreen, label: AppAnalyticsScreen, action: String, value: String?) {}
        override fun logPopupEvent(screenName: AppAnalyticsScreen, popUpName: AppAnalyticsScreen, popupAppear: Boolean, value: String?) {}
        override fun logScreenEvent(screenName: AppAnalyticsScreen, screenAppear: Boolean, value: String?) {}
    }

    /**
     * Reports no profile and no mobile number. The card test expects this state to route to phone
     * collection until the test sets a verified number.
     */
    private class NoMobile : ProfileManager {
        override val profile = MutableStateFlow<Profile?>(null)
        override val isTagUser = MutableStateFlow(false)
        override val hasMobile = MutableStateFlow(false)
        override val mobileNumber = MutableStateFlow<String?>(null)
        override val hasMobileSync = false
        override suspend fun refreshProfile() {}
        override suspend fun resetProfile() {}
    }

    /** The server's settings as the SDK's configuration receives them; the app refreshes its configs after. */
    private suspend fun TestScope.receive(settings: Map<String, Any?>, provider: CrashAssistConfigProviderImpl) {
        // Each call creates a DataStore in a new folder, so two receive calls in one test never
        // open the same file.
        DrivewellSdkConfiguration(
            PreferenceDataStoreFactory.create(scope = backgroundScope) { folder.newFolder().resolve("remote.preferences_pb") },
            Json, context.getSharedPreferences("sdk_settings", 0), backgroundScope,
        ).setRemote(settings)
        // The driver runs after setRemote so the provider picks up the new values. runCurrent then
        // lets the coroutines this work started on the test scheduler finish before the assertions
        // read the provider.
        ConfigsUpdateDriverImpl(provider).run()
        runCurrent()
    }

    /**
     * Config JSON written with single quotes. It turns on phone-number collection and the opt-out
     * survey, whose content key is CA.survey.
     */
    private val crashAssistOn = "{'enabled': true, 'phone_number_collection': {'enabled': true}, " +
        "'opt_out_config': {'enabled': true, 'survey_config': {'enabled': true, 'content_key': 'CA.survey'}}}"

    @Test
    fun theCrashAssistConfigComesWithTheSdkConfigurationAndAnUnreadableOneGivesTheDefaults() = runTest {
        val provider = CrashAssistConfigProviderImpl(backgroundScope)
        // sdk_setting has no mobileui: prefix. The test expects it to stay out of ConfigUtils, so
        // the lookup returns the "none" default.
        receive(mapOf("mobileui:crash_assist_config" to crashAssistOn, "sdk_setting" to 5), provider)
        assertEquals(true, provider.getConfigSynchronous().phoneNumberCollection?.enabled)
        assertEquals("CA.survey", provider.getConfigSynchronous().optOutConfig?.surveyConfig?.contentKey)
        assertEquals("none", ConfigUtils.getConfigValue("sdk_setting", "none"))

        // Truncated JSON. The provider is expected to fall back to a default CrashAssistConfig
        // rather than keep the values from the previous receive.
        receive(mapOf("mobileui:crash_assist_config" to "{'enabled': tru"), provider)
        assertEquals(CrashAssistConfig(), provider.getConfigSynchronous())
    }

    @Test
    fun theCardLeadsToPhoneCollectionUntilANumberIsVerifiedThenToCrashAssistAndWhenOffToSettings() = runTest {
        // An unconfined Main on the test scheduler makes view-model coroutines run at once when
        // they are launched.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        val provider = CrashAssistConfigProviderImpl(backgroundScope)
        receive(mapOf("mobileui:crash_assist_config" to crashAssistOn), provider)
        val settings = CrashAssistSettingsServiceImpl(
            backgroundScope, provider, PreferenceDataStoreFactory.create(scope = backgroundScope) { folder.newFile("ca.preferences_pb") }, NoMobile(),
        )
        val navigator = NavigatorImpl(backgroundScope)
        val card = CrashAssistCardViewModel(SavedStateHandle(), settings, NoAnalytics, navigator, MarketingMaterialsManager.get(context))
        // Runs pending work, taps the card, then suspends until the navigator has an event. The
        // casts fail the test if that event is not a screen navigation to a fragment route.
        suspend fun tapLeadsTo(): String {
            runCurrent()
            card.onCardClick()
            return ((navigator.navigationEvents.receive() as NavigationEvent.ScreenNavigation).route as FragmentRoute).fragmentTag
        }

        assertEquals("PNCCollectionFragment", tapLeadsTo())
        // Once a number is verified, the same tap is expected to open the Crash Assist info screen
        // instead of phone collection.
        settings.setVerifiedPhoneNumber("+447700900123")
        assertEquals("CrashAssistInfoComposeFragment", tapLeadsTo())
        // With Crash Assist off, the tap is expected to lead to settings, and the shared toggle
        // helper is expected to read it as off.
        settings.setCrashAssistEnabled(false)
        assertEquals("SettingsFragment", tapLeadsTo())
        assertFalse(isCrashAssistSettingToggleOn())
    }

    @Test
    fun theSurveysConfirmationTakesItsTextsFromTheConfiguredContentAndClosesTheFlow() = runTest {
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        val materials = MarketingMaterialsManager.get(context)
        // The survey content names its dialog title and confirmation by key. Those keys are
        // marketing materials too, and the dialog is expected to resolve them to their texts.
        materials.update(listOf(
            MarketingMaterial("CA.survey", text = "{'title': 'CA.t', 'body': 'CA.b', 'items': ['CA.i'], 'placeholder': 'CA.p', " +
                "'submit_dialog_title': 'CA.done.title', 'submit_button_title': 'CA.s', 'submit_confirmation': 'CA.done.text', " +
                "'submit_done_button_title': 'CA.done.ok', 'analytics_identifier': {'screen': 's', 'submit_button': 'b', 'done_button': 'd'}}"),
            MarketingMaterial("CA.done.title", text = "Thank you"),
            MarketingMaterial("CA.done.text", text = "Crash Assist is off"),
        ))
        val provider = CrashAssistConfigProviderImpl(backgroundScope)
        receive(mapOf("mobileui:crash_assist_config" to crashAssistOn), provider)
        val navigator = NavigatorImpl(backgroundScope)
        val dialog = CrashAssistFeedbackDialogViewModel(SavedStateHandle(), navigator, materials, provider, NoAnalytics)
        // Lets the dialog load its texts from the materials and provider before title and text are
        // read.
        runCurrent()

        assertEquals("Thank you" to "Crash Assist is off", dialog.title.value to dialog.text.value)
        // Confirming is expected to close the whole flow with an exit event rather than navigate
        // to a screen.
        dialog.onConfirmClick()
        assertEquals(NavigationEvent.ExitNavigation, navigator.navigationEvents.receive())
    }

    @Test
    fun aSimulatedCrashsNotificationOpensItsMadeUpImpactOnce() {
        // As the card's simulate button marks the coming impact before it shows the notification.
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putBoolean(CrashAssistCardManager.PREF_SIMULATE_CRASH, true).apply()
        // The notification's content intent is read back through Robolectric shadows, so the
        // activity starts with exactly the intent a tap would send.
        ImpactReceiver.showImpactNotification(context)
        val tap = shadowOf(shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
            .allNotifications.single().contentIntent).savedIntent
        // Each call builds a new activity from the same saved intent and reads the TextView it
        // puts first in its content.
        fun shown() = (Robolectric.buildActivity(ImpactActivity::class.java, tap).setup().get()
            .findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.TextView).text.toString()

        // The first showing is expected to be the made-up impact, whose text includes a line break
        // followed by the current year. The second showing is expected to be the plain
        // impact_detected string, so the simulate flag is used only once.
        assertTrue(shown().contains("\n" + java.time.Year.now().value))
        assertEquals(context.getString(R.string.impact_detected), shown())
    }
}
