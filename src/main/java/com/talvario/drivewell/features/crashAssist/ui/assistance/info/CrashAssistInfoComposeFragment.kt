package com.talvario.drivewell.features.crashAssist.ui.assistance.info

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceRoute
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import com.talvario.drivewell.features.crashAssist.util.canShowCrashAssistBanner
import com.talvario.drivewell.features.crashAssist.util.getContactInfo
import com.talvario.drivewell.features.crashAssist.util.shouldDownloadContactProfile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class CrashAssistInfoComposeFragment : Hilt_CrashAssistInfoComposeFragment() {
    private lateinit var userContactsService: UserContactsService

    // The Crash Assist screen comes first; the information about the feature is one tap away.
    override val startDestination: String = CrashAssistanceRoute.path
    override val navGraphRoute: String = "crash_assist_info_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_info_compose_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userContactsService = UserContactsService.create(this, deviceContactsRetriever, imageDownloadService)
    }

    // The banner shows while the config names the helpline, the helpline is not among the
    // device's contacts, the contacts permission can still be asked and the add-contact prompt has not been answered.
    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder, showContactBanner = { config ->
        canShowCrashAssistBanner(mActivity, config.getContactInfo(), userContactsService, config.shouldDownloadContactProfile()
            && runBlocking { mActivity.appUserPreferences.data.first()[AddContactViewModel.CONTACT_PROMPT_DONE_KEY] } != true)
    })
}
