/*
 * Drives the dashboard card. A fetch updates a loading/error state flow and, on success, emits the
 * active family's members. Button visibility comes from the cached family sharing config, and the
 * card's dismissal flag lives in a DataStore preference.
 */
package com.talvario.drivewell.features.familysharing.ui.dashboard

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import com.talvario.drivewell.features.familysharing.ui.common.FamilyUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The dashboard's family card: the members of the user's family, or an offer to start one that
 * the user can dismiss for good.
 */
class FamilySharingDashboardViewModel(
    private val dataStore: DataStore<Preferences>,
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {

    companion object {
        /**
         * Stored as a Boolean; the key is absent until saveUserData first writes it.
         */
        val FAMILY_CARD_DISMISSED_KEY = booleanPreferencesKey("family_sharing_card_dismissed")
    }

    /**
     * Starts at Init; after a successful fetch it stays IsLoading(false), since only a failure
     * sets another state.
     */
    private val _state = MutableStateFlow<FamilySharingUiState>(FamilySharingUiState.Init)
    val mState: StateFlow<FamilySharingUiState> = _state

    /**
     * Replays the last list, so a collector that arrives after the fetch still gets the members.
     */
    private val _memberProfileInfo = MutableSharedFlow<List<MemberProfile>>(replay = 1)
    val mMemberProfileInfo: SharedFlow<List<MemberProfile>> = _memberProfileInfo

    fun fetchFamilySharingDetails(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            _state.value = FamilySharingUiState.IsLoading(true)
            val groups = fetchFamilySharingUserUseCase(appContext)
            // Loading is cleared before the outcome, so a failure goes from IsLoading(true) to
            // IsLoading(false) and then to Error.
            _state.value = FamilySharingUiState.IsLoading(false)
            if (groups == null) {
                _state.value = FamilySharingUiState.Error(appContext.getString(R.string.family_sharing_fetch_failed))
            } else {
                // Empty when the user has no active group.
                _memberProfileInfo.emit(fetchFamilySharingUserUseCase.familyMembers(groups))
            }
        }
    }

    /**
     * Reads the cached config, loading it on first use.
     */
    fun isShowCloseBtn(context: Context) = FamilyUtils.config(context).showCloseButton

    fun isShowFamilyDetailsBtn(context: Context) = FamilyUtils.config(context).showFamilyDetails

    /**
     * Whether the user has dismissed the card.
     */
    fun readUserData(): Flow<Boolean> = dataStore.data.map { it[FAMILY_CARD_DISMISSED_KEY] == true }

    fun saveUserData(dismissed: Boolean) {
        // Written asynchronously in viewModelScope; the flow from readUserData emits the new value
        // once the edit commits.
        viewModelScope.launch { dataStore.edit { it[FAMILY_CARD_DISMISSED_KEY] = dismissed } }
    }
}
