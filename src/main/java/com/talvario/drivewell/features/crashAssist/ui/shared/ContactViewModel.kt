/*
 * Keeps the emergency contacts list, a loading flag and the last error text as state flows for the
 * UI. Fetching, removing and adding each pass their use-case flow to collect. For each success,
 * collect writes the list into contacts and clears the error; for each error response it stores
 * the mapped display text. A picked device contact is first looked up and converted using the
 * device's default country. It is then added through the same path, or rejected with the text the
 * mapper gives for an invalid phone number.
 */
package com.talvario.drivewell.features.crashAssist.ui.shared

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.data.service.GeoPhoneService
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.ui.BaseViewModel
import com.talvario.drivewell.features.crashAssist.data.model.Contact
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.domain.EmergencyContactsUseCase
import com.talvario.drivewell.features.crashAssist.util.toCAContactDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The user's emergency contacts: listed, added from the device's contacts, removed.
 */
class ContactViewModel(
    private val emergencyContactsUseCase: EmergencyContactsUseCase,
    @Suppress("UNUSED_PARAMETER") configProvider: ConfigProvider<CrashAssistConfig>,
    private val deviceContactsRetriever: DeviceContactsRetriever,
    private val geoPhoneService: GeoPhoneService,
    private val serverErrorCodeMapper: ServerErrorCodeMapper,
    @Suppress("UNUSED_PARAMETER") dataStore: DataStore<Preferences>,
) : BaseViewModel() {

    private val _contacts = MutableStateFlow<List<Contact>>(emptyList())
    val contacts: StateFlow<List<Contact>> = _contacts

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * The text of the last failure; null after a success.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    fun fetchContacts() = collect(emergencyContactsUseCase.getContacts())

    fun removeContact(phoneNumber: String) = collect(emergencyContactsUseCase.removeContact(phoneNumber))

    fun addContact(contact: Contact) = collect(emergencyContactsUseCase.saveContact(contact))

    /**
     * The picked contact as the device's contacts hold it; its number is put in international
     * form for the device's country. A contact without a usable number is not added.
     */
    fun addDeviceContact(picked: UserContactsService.ContactInfo) {
        launchWithErrorHandling {
            // Only the first emission of the retriever's flow is used. contact is null when the
            // retriever finds nothing or when the conversion yields null.
            val deviceContact = deviceContactsRetriever.retrieveContact(picked).first()
            val contact = deviceContact?.toCAContactDomain(geoPhoneService.defaultCountry.first())
            if (contact == null) {
                // The failure is passed to the mapper as if the server had answered
                // INVALID_PHONE_NUMBER, so the user sees the same wording as for that server
                // error.
                _error.value = serverErrorCodeMapper.getTextToDisplay(ServerErrorResponse.ApiV1(errorCode = "INVALID_PHONE_NUMBER"))
            } else {
                // Adding goes through collect, so loading, the list and the error are updated as
                // for any other save.
                addContact(contact)
            }
        }
    }

    /**
     * Fetch, save and remove all share this one reducer. Each success replaces the whole list, and
     * an Error leaves the last list on screen.
     */
    private fun collect(results: Flow<CommonResult<List<Contact>, ServerErrorResponse.ApiV1>>) {
        // Set before launching, so the UI shows loading at once.
        _loading.value = true
        launchWithErrorHandling {
            results.collect { result ->
                when (result) {
                    is CommonResult.Success -> {
                        _contacts.value = result.data
                        _error.value = null
                    }
                    is CommonResult.Error -> _error.value = serverErrorCodeMapper.getTextToDisplay(result.rawResponse)
                }
            }
            // Reached only after the flow completes, so loading stays true for as long as the use
            // case keeps emitting.
            _loading.value = false
        }
    }
}
