package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.talvario.drivewell.app.WelcomeFragment
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * J8, J22: the consents answered before login go up once the user has logged in, and the profile
 * that the sync brings is the one the screens share.
 */
@RunWith(AppHostRunner::class)
class AfterLoginTest {
    @Test
    fun consentsAnsweredBeforeLoginGoUpAndTheSyncedProfileIsShared() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        try {
            // Set by hand: only the configuration fetch brings this setting, and it runs at sign-in (nothing signs out).
            ConfigUtils.setConfigValues(mapOf("mobileui:user_consent_config" to """{"enabled": true, "enable_login_consent": true}"""))
            val activity = AppTests.startMain()
            // The flavour's welcome wires its SMS and e-mail buttons only; the shell's Log in opens the consents.
            (AppTests.shown(activity) as WelcomeFragment).onClick(activity.findViewById(R.id.login))
            fun row(position: Int) = activity.findViewById<RecyclerView>(R.id.user_consent_list)?.findViewHolderForAdapterPosition(position)?.itemView
            AppTests.idleUntil { row(2) != null }
            assertEquals("DATA_PROCESSING", row(1)!!.findViewById<TextView>(R.id.user_consent_title).text.toString())
            row(1)!!.findViewById<View>(R.id.user_consent_accept).performClick()
            row(2)!!.findViewById<View>(R.id.user_consent_reject).performClick()
            activity.findViewById<View>(R.id.user_consent_continue).performClick()

            AppTests.logIn(activity) { AppTests.issuedPin(dir) }

            AppTests.idleUntil { DataCache.get().currentProfile.value != null && state()["profile_fields"]?.asJsonArray?.size() == 2 }
            assertEquals(1L, DataCache.get().currentProfile.value!!.shortUserId)
            val fields = state()["profile_fields"].asJsonArray.associate { it.asJsonObject["field_name"].asString to it.asJsonObject["field_value"].asString }
            assertEquals(mapOf("DATA_PROCESSING" to "ACCEPTED", "MARKETING" to "DECLINED"), fields.mapValues { JsonParser.parseString(it.value).asJsonObject["status"].asString })
        } finally {
            server.stop()
        }
    }
}
