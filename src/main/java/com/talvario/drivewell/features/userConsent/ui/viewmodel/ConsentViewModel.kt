/*
 * Holds the consent screen's state and sends the user's consent choices onward. The consent list
 * is loaded from the local or user use case into a StateFlow. Lockout, data-suppression and
 * mandatory-dialog flags are derived from the items' userChoice values. checkForMandatory stores
 * the pending edits in updateUserConsentList. getUserConsent then overlays those edits onto
 * freshly fetched items, and updateUserConsent sends them, so checkForMandatory must run before
 * either. Items whose consentApiId is empty or "0" go to the create use case, and all others go to
 * the update use case.
 */
package com.talvario.drivewell.features.userConsent.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.domain.ConsentDataStoreUseCase
import com.talvario.drivewell.features.userConsent.domain.CreateUserConsentUseCase
import com.talvario.drivewell.features.userConsent.domain.GetLocalConsentsUseCase
import com.talvario.drivewell.features.userConsent.domain.GetUserConsentUseCase
import com.talvario.drivewell.features.userConsent.domain.UpdateUserConsentUseCase
import com.talvario.drivewell.util.DataCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class ConsentViewModel(
    private val createUserConsentUseCase: CreateUserConsentUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase,
    private val getLocalConsentsUseCase: GetLocalConsentsUseCase,
    private val getUserConsentUseCase: GetUserConsentUseCase,
    private val consentDataStoreUseCase: ConsentDataStoreUseCase
) : ViewModel() {
    /**
     * Backs localConsentListItems and is replaced in full by getLocalConsent, or by getUserConsent
     * when that list is empty or an update is forced.
     */
    private val _consentListData: MutableStateFlow<List<LocalConsentListItem>> =
        MutableStateFlow(emptyList())
    val localConsentListItems: StateFlow<List<LocalConsentListItem>> = _consentListData

    /**
     * These Boolean? flags use null for "no result yet". They are put back to null before each new
     * request because a StateFlow does not re-emit a value equal to its current one, so a second
     * true would otherwise go unseen.
     */
    private val _hasToShowMandatoryDialog: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val hasToShowMandatoryDialog: StateFlow<Boolean?> = _hasToShowMandatoryDialog

    private val _hasToCheckForLockout: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val hasToCheckForLockout: StateFlow<Boolean?> = _hasToCheckForLockout

    private val _hasToShowLockoutScreen: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val hasToShowLockoutScreen: StateFlow<Boolean?> = _hasToShowLockoutScreen

    private val _hasToSuppressData: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val hasToSuppressData: StateFlow<Boolean?> = _hasToSuppressData

    /**
     * LiveData copy of the lockout flag, always written together with _hasToShowLockoutScreen.
     */
    private val _hasToShowLockoutLiveData = MutableLiveData<Boolean?>(null)
    val hasToShowLockoutLiveData: LiveData<Boolean?> = _hasToShowLockoutLiveData

    /**
     * Pending choices from the last checkForMandatory call; that call replaces the whole list, and
     * no other method here clears it.
     */
    private val updateUserConsentList = mutableListOf<LocalConsentListItem>()

    /**
     * Gets the consentId of every mandatory non-header item on each getUserConsent emission; it is
     * never cleared here, so ids repeat across emissions.
     */
    private val mandatoryConsentList = mutableListOf<String>()

    /**
     * The collect runs for as long as viewModelScope lives, and each emission replaces the visible
     * list.
     */
    fun getLocalConsent() {
        viewModelScope.launch {
            getLocalConsentsUseCase.invoke().collect {
                _consentListData.value = it
            }
        }
    }

    /**
     * The lockout and suppress flags are cleared before the request so that even an unchanged
     * result is delivered as a new value.
     */
    fun getUserConsent(shortUserId: Long, hasToClearCache: Boolean, hasToUpdate: Boolean) {
        _hasToShowLockoutScreen.value = null
        _hasToShowLockoutLiveData.value = null
        _hasToSuppressData.value = null
        viewModelScope.launch {
            getUserConsentUseCase.invoke(shortUserId, hasToClearCache).collect { updatedList ->
                if (_consentListData.value.isEmpty() || hasToUpdate) {
                    _consentListData.value = updatedList
                } else {
                    delay(1000)
                }
                // Pending edits are written onto the fetched items by consentId, changing those
                // objects in place. For example, if X is pending as ACCEPTED but fetched as
                // DECLINED, X counts as ACCEPTED below, so unsaved edits survive a refresh.
                if (updateUserConsentList.isNotEmpty()) {
                    for (i in updateUserConsentList.indices) {
                        for (localConsentListItem in updatedList) {
                            if (localConsentListItem.consentId == updateUserConsentList[i].consentId) {
                                if (localConsentListItem.userChoice != updateUserConsentList[i].userChoice) {
                                    localConsentListItem.userChoice =
                                        updateUserConsentList[i].userChoice
                                }
                            }
                        }
                    }
                }
                // Example: a mandatory item DECLINED sets both flags; an optional item that is
                // neither ACCEPTED nor DECLINED sets only hasToShowLockout. Headers never count.
                var hasToShowLockout = false
                var hasToSuppressData = false
                for (localConsentListItem in updatedList) {
                    if (localConsentListItem.isHeader.not()) {
                        if (localConsentListItem.isMandatory) {
                            mandatoryConsentList.add(localConsentListItem.consentId)
                        }

                        if (localConsentListItem.isMandatory
                            && localConsentListItem.userChoice != ConsentUserState.ACCEPTED
                        ) {
                            hasToShowLockout = true
                            hasToSuppressData = true
                        }
                        if (localConsentListItem.isMandatory.not()
                            && localConsentListItem.userChoice != ConsentUserState.ACCEPTED
                            && localConsentListItem.userChoice != ConsentUserState.DECLINED
                        ) {
                            hasToShowLockout = true
                        }
                    }
                }
                // hasToShowLockout is `true` when an optional item has no choice yet
                // or a mandatory item is not accepted
                _hasToShowLockoutScreen.value = hasToShowLockout
                _hasToShowLockoutLiveData.value = hasToShowLockout
                _hasToSuppressData.value = hasToSuppressData
            }
        }
    }

    /**
     * The dialog flag turns true as soon as one non-header mandatory item is not ACCEPTED. An
     * empty list gives false.
     */
    fun checkForMandatory(changedConsents: List<LocalConsentListItem>) {
        updateUserConsentList.clear()
        updateUserConsentList.addAll(changedConsents)
        var hasMandatoryItemUnselected = false
        for (i in changedConsents.indices) {
            if (changedConsents[i].isHeader.not()
                && changedConsents[i].isMandatory
                && changedConsents[i].userChoice != ConsentUserState.ACCEPTED
            ) {
                hasMandatoryItemUnselected = true
                break
            }
        }
        _hasToShowMandatoryDialog.value = hasMandatoryItemUnselected
    }

    fun clearConsentData() {
        viewModelScope.launch {
            consentDataStoreUseCase.clearConsentData()
        }
    }

    fun resetHasToShowMandatoryDialog() {
        _hasToShowMandatoryDialog.value = null
    }

    /**
     * This runs in a new IO scope that is not tied to the ViewModel, so it keeps running after the
     * ViewModel is cleared, and nothing observes its result.
     */
    fun uploadNewUserConsentToServer(shortUserId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            createUserConsentUseCase.invoke(shortUserId)
        }
    }

    /**
     * If any fetched item lacks a server id, the create use case runs with only the user id.
     * Otherwise the stored preferences are applied to the items and sent as updates.
     */
    fun uploadUserConsentAfterLogin(shortUserId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Both lists are declared outside collect, so items add up across every emission of
            // the use case.
            val userConsentICential = mutableListOf<LocalConsentListItem>()
            val userConsentUpdate = mutableListOf<LocalConsentListItem>()
            getUserConsentUseCase.invoke(shortUserId, false).collect {
                for (i in it.indices) {
                    if (it[i].isHeader.not()) {
                        if (it[i].consentApiId.isNotEmpty() && it[i].consentApiId != "0")
                            userConsentUpdate.add(it[i])
                        else userConsentICential.add(it[i])

                    }
                }
                if (userConsentICential.isNotEmpty()) {
                    createUserConsentUseCase.invoke(shortUserId)
                } else if (userConsentUpdate.isNotEmpty()) {
                    val updatedUserConsents =
                        consentDataStoreUseCase.getUserPreferredConsent()
                    // Each stored entry needs consent_id and consent_user_pref strings. The pref
                    // must exactly match a ConsentUserState constant name, or valueOf throws
                    // IllegalArgumentException; a missing key throws JSONException.
                    val consentArray = JSONArray(updatedUserConsents)
                    // map is used only for its side effect of setting userChoice on matching
                    // items; its result is discarded.
                    userConsentUpdate.map { localConsent ->
                        for (j in 0 until consentArray.length()) {
                            val consentObject = consentArray.getJSONObject(j)
                            val consentId = consentObject.getString("consent_id")
                            val consentUserPref = consentObject.getString("consent_user_pref")
                            if (localConsent.consentId == consentId) {
                                localConsent.userChoice = ConsentUserState.valueOf(consentUserPref)
                            }
                        }
                    }
                    updateUserConsentUseCase.invoke(userConsentUpdate)
                }
            }
        }
    }

    /**
     * Keeps the choices made before login so that uploadUserConsentAfterLogin can later read
     * preferences through the same use case.
     */
    fun saveUserPreferenceToDataStoreBeforeLogin(userConsentList: List<LocalConsentListItem>) {
        viewModelScope.launch {
            consentDataStoreUseCase.saveUserConsent(userConsentList)
        }

    }

    /**
     * Clears the lockout check and the dialog flag, then splits the pending list in the same way
     * as uploadUserConsentAfterLogin. Both sends run one after the other in a single coroutine, so
     * the update collect must finish before the create path starts, and whichever emits last sets
     * _hasToCheckForLockout.
     */
    fun updateUserConsent() {
        _hasToCheckForLockout.value = null
        resetHasToShowMandatoryDialog()
        val userConsentUpdate = mutableListOf<LocalConsentListItem>()
        val userConsentICential = mutableListOf<LocalConsentListItem>()
        updateUserConsentList.map {
            if (!it.isHeader) {
                if (it.consentApiId.isNotEmpty() && it.consentApiId != "0")
                    userConsentUpdate.add(it)
                else userConsentICential.add(it)
            }
        }
        viewModelScope.launch {
            if (userConsentUpdate.isNotEmpty()) {
                updateUserConsentUseCase.invoke(choices = userConsentUpdate).collect {
                    _hasToCheckForLockout.value = it
                }
            }
            if (userConsentICential.isNotEmpty()) {
                // The create path runs only when the cached current profile has a shortUserId;
                // otherwise it is skipped and no flag is set.
                DataCache.get().currentProfile.value?.shortUserId?.let {
                    createUserConsentUseCase.createUserConsentsFromLockout(it, userConsentICential)
                        .collect {
                            _hasToCheckForLockout.value = it
                        }
                }
            }
        }
    }
}
