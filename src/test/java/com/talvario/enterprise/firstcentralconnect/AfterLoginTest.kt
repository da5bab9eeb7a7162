package com.talvario.enterprise.firstcentralconnect

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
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
            ConfigUtils.setConfigValues(mapOf("mobileui:user_consent_config" to """{"enabled": true}"""))
            val activity = AppTests.startMain()
            // As the consent screen's Continue does before login.
            val answers = ConsentRepositoryImpl(activity).apply { localConsentList = listOf("DATA_PROCESSING"); localConsentMandatoryList = localConsentList }
                .getLocalConsents().map { it.copy(userChoice = ConsentUserState.ACCEPTED) }
            ViewModelProvider(activity)[ConsentViewModel::class.java].saveUserPreferenceToDataStoreBeforeLogin(answers)

            AppTests.logIn(activity) { AppTests.issuedPin(dir) }

            AppTests.idleUntil { DataCache.get().currentProfile.value != null && state().has("profile_fields") }
            assertEquals(1L, DataCache.get().currentProfile.value!!.shortUserId)
            val fields = state()["profile_fields"].asJsonArray.associate { it.asJsonObject["field_name"].asString to it.asJsonObject["field_value"].asString }
            assertEquals(setOf("DATA_PROCESSING", "MARKETING"), fields.keys)
            assertEquals("ACCEPTED", JsonParser.parseString(fields["DATA_PROCESSING"]).asJsonObject["status"].asString)
        } finally {
            server.stop()
        }
    }
}
