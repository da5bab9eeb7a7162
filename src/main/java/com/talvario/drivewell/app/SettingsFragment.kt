package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.talvario.drivewell.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's settings and version.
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
    }
}
