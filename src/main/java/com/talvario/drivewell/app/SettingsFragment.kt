/*
 * Builds the settings screen from its layout: the app version text, a crash-assist switch and a
 * consents row. The switch starts from isCrashAssistSettingToggleOn, is shown or hidden by the
 * view model's isCrashAssistEnabled flow, and passes every change to the view model.
 */
package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.runInLifecycle
import com.talvario.drivewell.features.crashAssist.util.FeedbackSurveyUtils
import com.talvario.drivewell.features.crashAssist.util.isCrashAssistSettingToggleOn
import com.talvario.drivewell.util.ConfigUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's settings and version; the consents row opens the user's consents where the consent
 * settings ask for it.
 */
@AndroidEntryPoint
open class SettingsFragment : Hilt_SettingsFragment() {
    private val viewModel: SettingsViewModel by viewModels()

    init {
        mLayoutResId = R.layout.fragment_settings
        mTitleResId = R.string.main_tab_card_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.settings_version).text = mConfig.appVersion
        val crashAssist = view.findViewById<CompoundButton>(R.id.settings_crash_assist)
        // The starting state is set before the listener below is attached, so setting it sends no
        // change to the view model.
        crashAssist.isChecked = isCrashAssistSettingToggleOn()
        // Visibility follows each value the config flow emits, so the switch can appear or vanish
        // while the screen is open.
        runInLifecycle { viewModel.isCrashAssistEnabled.collect { crashAssist.isVisible = it } }
        crashAssist.setOnCheckedChangeListener { _, on ->
            viewModel.setCrashAssistEnabled(on)
            // The survey opens only on switching off, and only when the view model finds one in
            // the config; the config key goes with it.
            if (!on) viewModel.feedbackSurvey?.let { FeedbackSurveyUtils.showFeedbackSurvey(mActivity, it, viewModel.configKey) }
        }
        view.findViewById<View>(R.id.settings_consents).apply {
            // Both flags must be exactly true; a null flag counts as off and hides the row.
            isVisible = ConfigUtils.getConsentConfigEnabled(requireContext()).let { it.enable == true && it.enableSettingsConsent == true }
            setOnClickListener { mActivity.showFragment("UserConsentFragment") }
        }
    }
}
