/*
 * Checks that the alert-card view model takes its thresholds from the remote config entry for
 * user-behaviour alerts. Each case writes a JSON string under that key through ConfigUtils, builds
 * a fresh use case, repository and view model chain, and reads the parsed config back. ConfigUtils
 * must be initialised with the application before configOf writes to it.
 */
package com.talvario.drivewell.features

import com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepositoryImpl
import com.talvario.drivewell.features.alertCards.domain.AlertsCardRepo
import com.talvario.drivewell.features.alertCards.domain.GetTagPropertiesUseCase
import com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel
import com.talvario.drivewell.util.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The alert cards take their thresholds from the remote config, with defaults for what it leaves out. */
@RunWith(RobolectricTestRunner::class)
class AlertCardsTest {

    @Before
    fun setUp() = ConfigUtils.init(RuntimeEnvironment.getApplication())

    /**
     * Builds the view model only after the value is written, so each call sees just the JSON it
     * was given; the test then expects the repository's shared flow to hold the very object the
     * view model exposes.
     */
    private fun configOf(json: String) = run {
        ConfigUtils.setConfigValues(mapOf("mobileui:user_behavior_alerts_config" to json))
        AlertCardViewModel(GetTagPropertiesUseCase(AlertCardRepositoryImpl())).alertsConfig
    }

    @Test
    fun theImproveScoreScreenReadsTheThresholdTheConfigGives() {
        val config = configOf("""{"user_score":{"enabled":false,"threshold":55}}""")
        assertSame(config, AlertsCardRepo.mUserBehaviorAlertsConfig.value)
        assertEquals(55, config.userScore?.threshold)
        assertEquals(false, config.userScore?.enabled)
    }

    @Test
    fun missingFieldsAndSectionsTakeTheDefaults() {
        // Only the threshold is given: the enabled flag and the whole phone-distraction section
        // are expected to fall back to true and 10.
        val config = configOf("""{"user_score":{"threshold":55}}""")
        assertEquals(true, config.userScore?.enabled)
        assertEquals(true to 10, config.phoneDistraction?.let { it.enabled to it.threshold })
        // A string that is not JSON at all is expected to give the full defaults, where the
        // user-score threshold is 70.
        assertEquals(70, configOf("not json").userScore?.threshold)
    }
}
