/*
 * Keeps the state of the challenge list screen: the checked tab, each tab's rows and empty-text
 * flag, loading and failure events, and join results. Checking a tab through check() reports the
 * tab that was left, stores the new one and loads it. The active tab merges two parallel calls,
 * and the other tabs make one call each. Every load ends in publish(), which turns the challenges
 * into card rows and emits them with an empty flag to that tab's replayed flows. The first tab
 * arrives once through updateCheck, from setInitialCheckIfNotDone, which takes any tab request
 * another screen left in ChallengeUseCase.
 */
package com.talvario.drivewell.features.challenges.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase
import com.talvario.drivewell.features.challenges.ui.common.ChallengeFailure
import com.talvario.drivewell.features.challenges.ui.common.ChallengeJoined
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils.ACTIVE_TAB_INDEX
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils.FUTURE_TAB_INDEX
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils.PAST_TAB_INDEX
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The challenge list with its three tabs: active (joined and joinable), upcoming and past. A tab
 * is known by its index in the segmented control (0, 2 or 4).
 */
class ChallengesListViewModel(
    private val challengeUseCase: ChallengeUseCase,
) : ViewModel() {

    /**
     * Makes setInitialCheckIfNotDone act once per view model, which outlives the recreation of its
     * view.
     */
    private var initialCheckDone = false

    /**
     * CONFLATED keeps only the newest tab request, so trySend always has room while the channel is
     * open.
     */
    private val _updateCheck = Channel<Int>(Channel.CONFLATED)

    /**
     * The tab the screen is to check.
     */
    val updateCheck: ReceiveChannel<Int> = _updateCheck

    /**
     * null until the first check. After that, the stored index decides which load
     * fetchDataForCurrentScreen runs.
     */
    private val _currentCheckedIndex = MutableStateFlow<Int?>(null)
    val currentCheckedIndex: Flow<Int?> = _currentCheckedIndex

    /**
     * tryEmit with a one-slot buffer never suspends, so check() can stay an ordinary function.
     */
    private val _previousCheckedIndex = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * The tab that was left, each time the user switches tabs.
     */
    val previousCheckedIndex: SharedFlow<Int> = _previousCheckedIndex

    /**
     * One flag covers the loads of every tab.
     */
    private val _allChallengesLoading = MutableStateFlow(false)
    val allChallengesLoading: StateFlow<Boolean> = _allChallengesLoading

    /**
     * Each tab keeps its last list through replay = 1, so switching back or recreating the view
     * shows rows at once, before the new load ends.
     */
    private val _activeChallengesViewData = MutableSharedFlow<List<ChallengeRecyclerViewData>>(replay = 1)
    val activeChallengesViewData: SharedFlow<List<ChallengeRecyclerViewData>> = _activeChallengesViewData
    private val _futureChallengesViewData = MutableSharedFlow<List<ChallengeRecyclerViewData>>(replay = 1)
    val futureChallengesViewData: SharedFlow<List<ChallengeRecyclerViewData>> = _futureChallengesViewData
    private val _pastChallengesViewData = MutableSharedFlow<List<ChallengeRecyclerViewData>>(replay = 1)
    val pastChallengesViewData: SharedFlow<List<ChallengeRecyclerViewData>> = _pastChallengesViewData

    /**
     * Replayed like the rows, so the empty text matches the last list a view receives.
     */
    private val _showActiveEmptyText = MutableSharedFlow<Boolean>(replay = 1)
    val showActiveEmptyText: SharedFlow<Boolean> = _showActiveEmptyText
    private val _showFutureEmptyText = MutableSharedFlow<Boolean>(replay = 1)
    val showFutureEmptyText: SharedFlow<Boolean> = _showFutureEmptyText
    private val _showPastEmptyText = MutableSharedFlow<Boolean>(replay = 1)
    val showPastEmptyText: SharedFlow<Boolean> = _showPastEmptyText

    /**
     * Failure events carry the status string of the failed call; on the active tab,
     * "active_joined" stands for both calls failing.
     */
    private val _allChallengesFetchFailed = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val allChallengesFetchFailed: SharedFlow<String> = _allChallengesFetchFailed
    private val _joinedChallengesPartialAPIFailed = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val joinedChallengesPartialAPIFailed: SharedFlow<String> = _joinedChallengesPartialAPIFailed
    private val _joinableChallengesPartialAPIFailed = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val joinableChallengesPartialAPIFailed: SharedFlow<String> = _joinableChallengesPartialAPIFailed

    private val _showJoinSuccessDialog = MutableSharedFlow<ChallengeJoined>(extraBufferCapacity = 1)
    val showJoinSuccessDialog: SharedFlow<ChallengeJoined> = _showJoinSuccessDialog
    private val _challengeJoinFailed = MutableSharedFlow<ChallengeFailure>(extraBufferCapacity = 1)
    val challengeJoinFailed: SharedFlow<ChallengeFailure> = _challengeJoinFailed

    fun getCurrentCheckedId(): Int? = _currentCheckedIndex.value

    /**
     * The first time, the tab another screen asked for is checked, else the active tab.
     */
    fun setInitialCheckIfNotDone() {
        if (initialCheckDone) return
        initialCheckDone = true
        // takeSelectedTabIndex clears the shared request, so a later opening of the list falls
        // back to the active tab unless another screen asks again.
        _updateCheck.trySend(challengeUseCase.takeSelectedTabIndex() ?: ACTIVE_TAB_INDEX)
    }

    fun check(index: Int) {
        val previous = _currentCheckedIndex.value
        // Checking the tab already checked does nothing, so it does not reload. For example,
        // check(2) then check(2) loads once.
        if (previous == index) return
        // The very first check sends no event, because there was no previous tab.
        if (previous != null) _previousCheckedIndex.tryEmit(previous)
        _currentCheckedIndex.value = index
        // Stored before the fetch, because fetchDataForCurrentScreen picks the tab from the stored
        // index.
        fetchDataForCurrentScreen(isSwipeRefresh = false)
    }

    fun selectChallenge(challenge: Challenge) = challengeUseCase.selectChallenge(challenge)

    @Suppress("UNUSED_PARAMETER")
    fun fetchDataForCurrentScreen(isSwipeRefresh: Boolean) {
        // A null index before any check, or an index other than the three tab constants, loads
        // nothing.
        when (_currentCheckedIndex.value) {
            ACTIVE_TAB_INDEX -> fetchActive()
            FUTURE_TAB_INDEX -> fetchTab(ChallengeStatus.FUTURE, _futureChallengesViewData, _showFutureEmptyText)
            PAST_TAB_INDEX -> fetchTab(ChallengeStatus.PAST, _pastChallengesViewData, _showPastEmptyText)
        }
    }

    /**
     * Unlike the detail screen, this leaves the shared selection unchanged and only sends events.
     */
    fun joinChallenge(challengeId: Int) {
        viewModelScope.launch {
            val joined = challengeUseCase.joinChallenge(challengeId)
            if (joined != null) {
                _showJoinSuccessDialog.emit(ChallengeJoined(joined))
            } else {
                _challengeJoinFailed.emit(ChallengeFailure(challengeId))
            }
            // The cards show the new state, or stop their spinner after a failure.
            if (_currentCheckedIndex.value == ACTIVE_TAB_INDEX) fetchActive()
        }
    }

    /**
     * Joined challenges come before joinable ones. One failed call still shows the other's list.
     */
    private fun fetchActive() {
        viewModelScope.launch {
            _allChallengesLoading.value = true
            val joined = async { challengeUseCase.getChallenges(ChallengeStatus.ACTIVE_JOINED) }
            val joinable = async { challengeUseCase.getChallenges(ChallengeStatus.ACTIVE_JOINABLE) }
            val joinedList = joined.await()
            val joinableList = joinable.await()
            // For example, joined null and joinable [A] give a partial-failure event
            // "active_joined" and rows [A]. With both null, one full-failure event goes out and
            // the tab gets an empty list with its empty text.
            when {
                joinedList == null && joinableList == null -> _allChallengesFetchFailed.emit(ChallengeStatus.ACTIVE_JOINED.serverValue)
                joinedList == null -> _joinedChallengesPartialAPIFailed.emit(ChallengeStatus.ACTIVE_JOINED.serverValue)
                joinableList == null -> _joinableChallengesPartialAPIFailed.emit(ChallengeStatus.ACTIVE_JOINABLE.serverValue)
            }
            // Joined rows come first, then joinable ones: joined [C] and joinable [A, B] give rows
            // C, A, B. A failed list adds nothing.
            publish(joinedList.orEmpty() + joinableList.orEmpty(), _activeChallengesViewData, _showActiveEmptyText)
            _allChallengesLoading.value = false
        }
    }

    /**
     * Same pattern for the upcoming and past tabs, writing to the flows passed in.
     */
    private fun fetchTab(
        status: ChallengeStatus,
        viewData: MutableSharedFlow<List<ChallengeRecyclerViewData>>,
        emptyText: MutableSharedFlow<Boolean>,
    ) {
        viewModelScope.launch {
            _allChallengesLoading.value = true
            val challenges = challengeUseCase.getChallenges(status)
            // A failure still publishes an empty list, so the tab shows its empty text next to the
            // error event.
            if (challenges == null) _allChallengesFetchFailed.emit(status.serverValue)
            publish(challenges.orEmpty(), viewData, emptyText)
            _allChallengesLoading.value = false
        }
    }

    /**
     * Rows go out first, then the empty flag. Both flows replay, so a view attached later still
     * receives the pair.
     */
    private suspend fun publish(
        challenges: List<Challenge>,
        viewData: MutableSharedFlow<List<ChallengeRecyclerViewData>>,
        emptyText: MutableSharedFlow<Boolean>,
    ) {
        // Each row is keyed by its challenge id and shown as a card.
        viewData.emit(challenges.map { ChallengeRecyclerViewData(it.id, ChallengeRecyclerViewType.CARD, it) })
        emptyText.emit(challenges.isEmpty())
    }
}
