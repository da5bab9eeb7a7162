/*
 * Loads the joined and joinable challenge lists in parallel and turns them into the dashboard
 * card's state: the joined list, whether to invite to a joinable challenge, whether to hide the
 * cards, a failure flag per call, and a completed challenge that needs a popup. refresh() produces
 * all of it. The invitation's challenge is stored through ChallengeUseCase, so the detail screen
 * reads it as selectedChallenge. The popup's show-once rule is kept in DataStore:
 * ackCompletedDialogShown records a challenge id, and later refreshes skip that id.
 */
package com.talvario.drivewell.features.challenges.ui.dashboard

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The dashboard's challenge card: the user's joined challenge, or an invitation to a joinable
 * one, and a one-time popup for each completed challenge.
 */
class ChallengeDashViewModel(
    private val challengeUseCase: ChallengeUseCase,
    private val dataStore: DataStore<Preferences>,
) : ViewModel() {

    /**
     * replay = 1 lets a card view created after the load still receive the latest list.
     */
    private val _showJoinedDashCard = MutableSharedFlow<List<Challenge>>(replay = 1)
    val showJoinedDashCard: SharedFlow<List<Challenge>> = _showJoinedDashCard

    private val _showJoinDashCard = MutableStateFlow(false)
    val showJoinDashCard: StateFlow<Boolean> = _showJoinDashCard

    /**
     * True only when both calls returned no challenge, including when both failed.
     */
    private val _hideDashCards = MutableStateFlow(false)
    val hideDashCards: StateFlow<Boolean> = _hideDashCards

    /**
     * Both flags are rewritten on each refresh, so a later success clears an earlier failure.
     */
    private val _joinedChallengesAPIFailed = MutableStateFlow(false)
    val joinedChallengesAPIFailed: StateFlow<Boolean> = _joinedChallengesAPIFailed
    private val _joinableChallengesAPIFailed = MutableStateFlow(false)
    val joinableChallengesAPIFailed: StateFlow<Boolean> = _joinableChallengesAPIFailed

    /**
     * Replays the pending completed challenge to each new collector until ackCompletedDialogShown
     * clears the cache, so a recreated view still shows the popup.
     */
    private val _showCompletedDialog = MutableSharedFlow<Challenge>(replay = 1)
    val showCompletedDialog: SharedFlow<Challenge> = _showCompletedDialog

    /**
     * The challenge the detail screen will show: the joinable challenge of the invitation, until
     * another is picked.
     */
    val selectedChallenge: Challenge?
        get() = challengeUseCase.getSelectedChallenge()

    /** Loads the challenges again: the card's view calls it each time it is made, after a join or a leave too. */
    fun refresh() {
        viewModelScope.launch {
            // The two requests run at the same time, so the wait is that of the slower one.
            val joined = async { challengeUseCase.getChallenges(ChallengeStatus.ACTIVE_JOINED) }
            val joinable = async { challengeUseCase.getChallenges(ChallengeStatus.ACTIVE_JOINABLE) }
            val joinedList = joined.await()
            val joinableList = joinable.await()
            _joinedChallengesAPIFailed.value = joinedList == null
            _joinableChallengesAPIFailed.value = joinableList == null

            // Invites only when nothing is joined. For example, joined empty and joinable [A, B]
            // invites A, while joined [C] means no invitation. A failed joined call (null) counts
            // as empty here.
            val invitation = joinableList?.firstOrNull()?.takeIf { joinedList.isNullOrEmpty() }
            invitation?.let { challengeUseCase.selectChallenge(it) }
            // A failed joined call is published as an empty list.
            _showJoinedDashCard.emit(joinedList.orEmpty())
            _showJoinDashCard.value = invitation != null
            _hideDashCards.value = joinedList.isNullOrEmpty() && joinableList.isNullOrEmpty()

            // At most one popup per refresh: the first completed joined challenge whose popup is
            // not yet recorded as shown.
            joinedList.orEmpty()
                .firstOrNull { ChallengeUtils.isChallengeCompleted(it) && !completedDialogShown(it.id) }
                ?.let { _showCompletedDialog.emit(it) }
        }
    }

    fun selectChallenge(challenge: Challenge) = challengeUseCase.selectChallenge(challenge)

    fun setSelectTabIndex(index: Int) = challengeUseCase.setSelectedTabIndex(index)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun ackCompletedDialogShown(challengeId: Int) {
        // The replay cache is cleared at once, so views that subscribe again do not show the popup
        // while the DataStore write is still pending.
        _showCompletedDialog.resetReplayCache()
        viewModelScope.launch {
            dataStore.edit { it[completedDialogKey(challengeId)] = true }
        }
    }

    /**
     * Reads the current preferences snapshot; a missing key counts as not shown.
     */
    private suspend fun completedDialogShown(challengeId: Int) =
        dataStore.data.first()[completedDialogKey(challengeId)] == true

    private fun completedDialogKey(challengeId: Int) =
        booleanPreferencesKey(ChallengeUtils.getChallengeCompletedPopupShownPrefKey(challengeId))
}
