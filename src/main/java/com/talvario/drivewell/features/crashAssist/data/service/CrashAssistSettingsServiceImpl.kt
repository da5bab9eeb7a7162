/*
 * Derives two Crash Assist states from the remote config, the profile and a dedicated preferences
 * DataStore, and writes the user's choices back to that store. Each state is a combined flow with
 * repeated values removed, shared in the injected scope so that all collectors use one upstream
 * while any of them is active.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.di.qualifier.SharingScope
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.di.qualifier.CrashAssistPreferences
import com.talvario.drivewell.features.crashAssist.util.isPhoneNumberCollectionEnabled
import com.talvario.drivewell.features.crashAssist.util.setCrashAssistSettingToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class CrashAssistSettingsServiceImpl(
    @SharingScope scope: CoroutineScope,
    configProvider: ConfigProvider<CrashAssistConfig>,
    @CrashAssistPreferences private val dataStore: DataStore<Preferences>,
    profileManager: ProfileManager,
) : CrashAssistSettingsService {

    companion object {
        val CRASH_ASSIST_ENABLED_KEY = booleanPreferencesKey("crash_assist_setting_enabled")
        val VERIFIED_PHONE_NUMBER_KEY = stringPreferencesKey("crash_assist_verified_phone_number")
    }

    /**
     * A missing key counts as on, so Crash Assist follows config.enabled until the user turns it
     * off; a null config.enabled gives false. Replay 1 gives the latest value to collectors that
     * subscribe late.
     */
    override val isCrashAssistEnabled: Flow<Boolean> = combine(
        configProvider.config,
        dataStore.data.map { it[CRASH_ASSIST_ENABLED_KEY] ?: true },
    ) { config, userEnabled -> config.enabled == true && userEnabled }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * combine emits nothing until every source has emitted, so hasMobile is seeded with
     * hasMobileSync and does not wait for a profile change. Any stored number, even an empty one,
     * counts as verified: with collection enabled, no mobile and the key set, the result is false.
     */
    override val isPhoneNumberCollectionRequired: Flow<Boolean> = combine(
        configProvider.config,
        profileManager.hasMobile.onStart { emit(profileManager.hasMobileSync) },
        dataStore.data.map { it[VERIFIED_PHONE_NUMBER_KEY] != null },
    ) { config, hasMobile, verified ->
        config.isPhoneNumberCollectionEnabled() && !hasMobile && !verified
    }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    override suspend fun setCrashAssistEnabled(enabled: Boolean) {
        // edit suspends until the value is written, so the toggle call below runs only after the
        // store holds the new choice.
        dataStore.edit { it[CRASH_ASSIST_ENABLED_KEY] = enabled }
        // The dashboard card reads the same choice from the app preferences.
        setCrashAssistSettingToggle(enabled)
    }

    override suspend fun setVerifiedPhoneNumber(phoneNumber: String) {
        // Once a number is stored, isPhoneNumberCollectionRequired emits false whatever the config
        // or profile says.
        dataStore.edit { it[VERIFIED_PHONE_NUMBER_KEY] = phoneNumber }
    }
}
