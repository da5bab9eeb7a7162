package com.talvario.drivewell.app

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.ui.BaseViewModel
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    crashConfigProvider: ConfigProvider<CrashAssistConfig>,
    private val crashAssistSettingsService: CrashAssistSettingsService,
    private val crashAssistPreferences: DataStore<Preferences>
) : BaseViewModel() {
    /** Whether the crash-assist setting is offered. */
    val isCrashAssistEnabled: Flow<Boolean> = crashConfigProvider.config.map { it.enabled == true }
}
