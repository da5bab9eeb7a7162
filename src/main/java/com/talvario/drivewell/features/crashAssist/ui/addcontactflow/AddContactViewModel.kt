/*
 * Builds the add-contact screen's state from the Crash Assist config. contactInfo is the helpline
 * contact or null, and isContactSaved tracks whether the device already holds that contact. A
 * click sends the contact through a conflated channel, which the screen collects and passes to the
 * device's contacts app. The screen reports the outcome back through onContactAdded. A successful
 * add, or a skip, records in the DataStore that the prompt is done and then leaves the navigation
 * flow.
 */
package com.talvario.drivewell.features.crashAssist.ui.addcontactflow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.data.service.ImageDownloadService
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import com.talvario.drivewell.common.devicecontacts.util.contactExists
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.util.getContactInfo
import com.talvario.drivewell.features.crashAssist.util.shouldDownloadContactProfile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Offers to save the Crash Assist helpline in the device's contacts, so its calls are recognised.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AddContactViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    configProvider: ConfigProvider<CrashAssistConfig>,
    marketingMaterialsManager: MarketingMaterialsManager,
    deviceContactsRetriever: DeviceContactsRetriever,
    @Suppress("UNUSED_PARAMETER") imageDownloadService: ImageDownloadService,
    private val dataStore: DataStore<Preferences>,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_ADD_CONTACT, analyticsLoggerComposeHelper) {

    companion object {
        /**
         * Written only by finish, and always as true; nothing in this class reads or clears it.
         */
        val CONTACT_PROMPT_DONE_KEY = booleanPreferencesKey("crash_assist_add_contact_done")
    }

    /**
     * Each text is resolved once, at construction, from its key and string resource.
     */
    val title = marketingMaterialsManager.resolveText("CrashAssist.AddContact.title", R.string.crash_assist_add_contact_title)
    val body = marketingMaterialsManager.resolveText("CrashAssist.AddContact.body", R.string.crash_assist_add_contact_body)
    val addButtonText = marketingMaterialsManager.resolveText("CrashAssist.AddContact.buttonText", R.string.crash_assist_add_contact_button)
    val skipButtonText = marketingMaterialsManager.resolveText("CrashAssist.AddContact.skipText", R.string.common_cancel)

    /**
     * The helpline as a contact; null while the config names none.
     */
    val contactInfo: StateFlow<UserContactsService.ContactInfo?> = configProvider.config
        .map { config -> config.getContactInfo().takeIf { config.shouldDownloadContactProfile() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * flatMapLatest drops the previous lookup whenever the contact changes, and a null contact
     * reports false. Both flows start eagerly with null and false until their first values arrive.
     */
    val isContactSaved: StateFlow<Boolean> = contactInfo
        .flatMapLatest { info -> info?.let { deviceContactsRetriever.contactExists(it) } ?: flowOf(false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * CONFLATED keeps only the newest unsent request, so several taps before the screen collects
     * yield a single add. trySend never has to wait for room.
     */
    private val _addContactRequests = Channel<UserContactsService.ContactInfo>(Channel.CONFLATED)

    /**
     * The contacts the screen is to hand to the device's contacts app.
     */
    val addContactRequests = _addContactRequests.receiveAsFlow()

    /**
     * Does nothing while contactInfo is null.
     */
    fun onAddContactClick() {
        contactInfo.value?.let { _addContactRequests.trySend(it) }
    }

    /**
     * A false result leaves the screen open, so the user can try again or skip.
     */
    fun onContactAdded(added: Boolean) {
        if (added) finish()
    }

    fun onSkipClick() = finish()

    /**
     * The prompt is not offered again once the user has answered it.
     */
    private fun finish() {
        // The flag is written before leaving, so exitNavigation runs only after the DataStore edit
        // has completed; if the edit throws, exitNavigation is not reached.
        launchWithErrorHandling {
            dataStore.edit { it[CONTACT_PROMPT_DONE_KEY] = true }
            navigator.exitNavigation()
        }
    }
}
