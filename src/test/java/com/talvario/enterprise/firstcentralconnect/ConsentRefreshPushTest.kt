package com.talvario.enterprise.firstcentralconnect

import android.app.NotificationManager
import android.widget.RadioButton
import com.google.firebase.messaging.RemoteMessage
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/**
 * J25, J8: a consent-refresh push's notification, tapped, opens the consent screen with the user's answers.
 */
@RunWith(AppHostRunner::class)
class ConsentRefreshPushTest {
    @Test
    fun aTappedConsentRefreshNotificationOpensTheConsentScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON, AppTests.ANSWERED)
        try {
            val login = AppTests.startMain()
            AppTests.logIn(login) { AppTests.issuedPin(dir) }
            Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@push").addData("target_view", "CONSENT_REFRESH").addData("custom_text", "Please review your consents").build())
            val notification = shadowOf(login.getSystemService(NotificationManager::class.java)).allNotifications.last()
            val activity = Robolectric.buildActivity(DwApp::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup().get()

            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            assertTrue(AppTests.consentRow(activity, 1)!!.findViewById<RadioButton>(R.id.user_consent_accept).isChecked)
        } finally {
            server.stop()
        }
    }
}
