/*
 * Backs the settings screen's crash-assist switch. The config provider tells whether the setting
 * is offered and which opt-out survey applies, and the settings service stores the user's choice.
 */
package com.talvario.drivewell.app

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.ui.BaseViewModel
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import com.talvario.drivewell.features.crashAssist.util.isFeedbackSurveyEnabled
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val crashConfigProvider: ConfigProvider<CrashAssistConfig>,
    private val crashAssistSettingsService: CrashAssistSettingsService,
    private val crashAssistPreferences: DataStore<Preferences>
) : BaseViewModel() {
    /** Whether the crash-assist setting is offered. */
    val isCrashAssistEnabled: Flow<Boolean> = crashConfigProvider.config.map { it.enabled == true }

    /** The survey offered on switching crash assist off, when the config enables one. */
    val feedbackSurvey get() = crashConfigProvider.getConfigSynchronous().takeIf { it.isFeedbackSurveyEnabled() }?.optOutConfig?.surveyConfig
    /**
     * The crash-assist config's key, handed to the survey when it is shown.
     */
    val configKey get() = crashConfigProvider.configKey

    /**
     * Runs in viewModelScope, so the store is not tied to the click handler but is cancelled once
     * the view model is cleared; the launched Job is returned.
     */
    fun setCrashAssistEnabled(enabled: Boolean) = viewModelScope.launch { crashAssistSettingsService.setCrashAssistEnabled(enabled) }
}
