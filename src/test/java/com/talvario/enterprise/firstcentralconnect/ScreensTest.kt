package com.talvario.enterprise.firstcentralconnect

import org.junit.Test
import org.junit.runner.RunWith

/** The screens that the code opens by name come up in the main activity under those names. */
@RunWith(AppHostRunner::class)
class ScreensTest {
    @Test
    fun namedScreensOpenInTheMainActivity() {
        val activity = AppTests.startMain()
        for (name in listOf("SettingsFragment", "FaqItemFragment", "AllChallengesFragment", "VehicleClassFragment")) {
            activity.showFragment(name)
            AppTests.idleUntil { AppTests.shown(activity)?.javaClass?.simpleName?.removePrefix("FirstCentralConnect") == name }
        }
    }
}
