/*
 * Hosts the Crash Assist navigation graph starting on the add-contact screen. It supplies the
 * addContact callback that the shared navigation hands to that screen. That callback uses the
 * UserContactsService created in onCreate, so the service is available only from creation on.
 */
package com.talvario.drivewell.features.crashAssist.ui.addcontactflow

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saves the Crash Assist helpline in the device's contacts through [UserContactsService].
 */
@AndroidEntryPoint
class AddContactToDeviceFlowFragment : Hilt_AddContactToDeviceFlowFragment() {
    private lateinit var userContactsService: UserContactsService

    override val startDestination: String = AddContactRoute.path
    override val navGraphRoute: String = "crash_assist_add_contact_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_add_contact_compose_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service registers its launchers when it observes this fragment's creation.
        userContactsService = UserContactsService.create(this, deviceContactsRetriever, imageDownloadService)
        lifecycle.addObserver(userContactsService)
    }

    /**
     * Only addContact is set; mobileNumber and showContactBanner keep their defaults. Each request
     * hands the contact to the service with the screen's callback and then starts the
     * profile-image download.
     */
    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(
        navGraphBuilder,
        addContact = { contact, done ->
            userContactsService.addContact(contact, done)
            userContactsService.downloadContactProfileImage()
        }
    )
}
