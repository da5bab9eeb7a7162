package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talvario.drivewell.app.SettingsFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

/** J8: with the Settings consent row on in the server's settings, the row opens the user's consents. */
@RunWith(AppHostRunner::class)
class ConsentSettingsTest {
    @Test
    fun theSettingsRowOpensTheConsentScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON, AppTests.ANSWERED)
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
            tabs.getTabAt(tabs.tabCount - 1)!!.view.performClick()
            AppTests.idleUntil { activity.findViewById<ListView>(R.id.listView)?.adapter != null }
            val list = activity.findViewById<ListView>(R.id.listView)
            (0 until list.adapter.count - list.footerViewsCount).map { list.adapter.getView(it, null, list) }
                .first { it.findViewById<TextView>(R.id.tv_more_option).text == activity.getString(R.string.main_tab_card_settings) }.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is SettingsFragment && activity.findViewById<View>(R.id.settings_consents).isShown }
            activity.findViewById<View>(R.id.settings_consents).performClick()

            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            assertTrue(AppTests.consentRow(activity, 2)!!.findViewById<RadioButton>(R.id.user_consent_reject).isChecked)
        } finally {
            server.stop()
        }
    }
}
