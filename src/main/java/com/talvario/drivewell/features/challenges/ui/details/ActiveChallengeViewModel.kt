/*
 * Drives the challenge detail screen through join, leave and reload requests. Each request is a
 * coroutine that raises its own loading flag, calls ChallengeUseCase, emits one success or failure
 * event and lowers the flag. The selected challenge is the app-wide one held by ChallengeUseCase,
 * so a successful join or reload replaces it, and every collector of selectedChallengeFlow sees
 * the new state. Leaving takes two steps: showLeaveChallengeAckDialog opens a confirmation, and
 * confirmLeaveChallenge or cancelLeaveChallengeDialog closes it. After a successful leave,
 * getLeftChallengeDetails fetches the challenge again.
 */
package com.talvario.drivewell.features.challenges.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase
import com.talvario.drivewell.features.challenges.ui.common.ChallengeFailure
import com.talvario.drivewell.features.challenges.ui.common.ChallengeJoined
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The challenge picked on the list or the dashboard: joining it, and leaving it after the user
 * confirms.
 */
class ActiveChallengeViewModel(
    private val challengeUseCase: ChallengeUseCase,
) : ViewModel() {

    /**
     * This is the use case's shared flow itself, so a selection made on the list or the dashboard
     * appears here too.
     */
    val selectedChallengeFlow: StateFlow<Challenge?> = challengeUseCase.selectedChallengeFlow

    /**
     * The loading flags are StateFlows, so a view that starts collecting late still reads the
     * current value.
     */
    private val _challengeJoinLoading = MutableStateFlow(false)
    val challengeJoinLoading: StateFlow<Boolean> = _challengeJoinLoading
    private val _challengeLeaveLoading = MutableStateFlow(false)
    val challengeLeaveLoading: StateFlow<Boolean> = _challengeLeaveLoading
    private val _challengeFetchLoading = MutableStateFlow(false)
    val challengeFetchLoading: StateFlow<Boolean> = _challengeFetchLoading

    /**
     * These events have no replay, so a collector that starts later misses earlier ones, and an
     * event emitted while nobody collects is lost. The one-slot buffer lets emit go on without
     * waiting for a slow collector.
     */
    private val _showJoinSuccessDialog = MutableSharedFlow<ChallengeJoined>(extraBufferCapacity = 1)
    val showJoinSuccessDialog: SharedFlow<ChallengeJoined> = _showJoinSuccessDialog
    private val _challengeJoinFailed = MutableSharedFlow<ChallengeFailure>(extraBufferCapacity = 1)
    val challengeJoinFailed: SharedFlow<ChallengeFailure> = _challengeJoinFailed

    /**
     * The id of the challenge whose leave confirmation is showing; null once it is answered.
     */
    private val _showLeaveChallengeAckDialog = MutableStateFlow<Int?>(null)
    /**
     * Held in a StateFlow, so a recreated view shows the confirmation again until it is answered.
     */
    val showLeaveChallengeAckDialog: StateFlow<Int?> = _showLeaveChallengeAckDialog
    private val _challengeLeaveSuccess = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val challengeLeaveSuccess: SharedFlow<Int> = _challengeLeaveSuccess
    private val _challengeLeaveFailed = MutableSharedFlow<ChallengeFailure>(extraBufferCapacity = 1)
    val challengeLeaveFailed: SharedFlow<ChallengeFailure> = _challengeLeaveFailed

    private val _challengeFetchSuccess = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val challengeFetchSuccess: SharedFlow<Int> = _challengeFetchSuccess
    private val _challengeFetchFailed = MutableSharedFlow<ChallengeFailure>(extraBufferCapacity = 1)
    val challengeFetchFailed: SharedFlow<ChallengeFailure> = _challengeFetchFailed

    fun selectChallenge(challenge: Challenge?) = challengeUseCase.selectChallenge(challenge)

    fun getSelectedChallenge(): Challenge? = challengeUseCase.getSelectedChallenge()

    fun joinChallenge(challengeId: Int) {
        viewModelScope.launch {
            _challengeJoinLoading.value = true
            val joined = challengeUseCase.joinChallenge(challengeId)
            if (joined != null) {
                // The server's answer replaces the shared selection before the success event goes
                // out, so the screen already shows the joined state when the dialog opens.
                challengeUseCase.selectChallenge(joined)
                _showJoinSuccessDialog.emit(ChallengeJoined(joined))
            } else {
                _challengeJoinFailed.emit(ChallengeFailure(challengeId))
            }
            // Reset after either event, so the spinner stops on success and on failure alike.
            _challengeJoinLoading.value = false
        }
    }

    fun showLeaveChallengeAckDialog(challengeId: Int) {
        _showLeaveChallengeAckDialog.value = challengeId
    }

    fun cancelLeaveChallengeDialog() {
        _showLeaveChallengeAckDialog.value = null
    }

    fun confirmLeaveChallenge(challengeId: Int) {
        // Cleared before the request starts, so the dialog closes even when leaving then fails.
        _showLeaveChallengeAckDialog.value = null
        viewModelScope.launch {
            _challengeLeaveLoading.value = true
            // leaveChallenge yields false for a failed call or a null answer, and both count as
            // failure here.
            if (challengeUseCase.leaveChallenge(challengeId)) {
                _challengeLeaveSuccess.emit(challengeId)
            } else {
                _challengeLeaveFailed.emit(ChallengeFailure(challengeId))
            }
            _challengeLeaveLoading.value = false
        }
    }

    /**
     * Reloads a challenge the user has left, so the screen shows it as joinable again.
     */
    fun getLeftChallengeDetails(challengeId: Int) {
        // Follows the same loading-and-event pattern as joining, with its own flag and events.
        viewModelScope.launch {
            _challengeFetchLoading.value = true
            val challenge = challengeUseCase.getChallengeDetails(challengeId)
            if (challenge != null) {
                // The refreshed challenge becomes the shared selection before the success event
                // carries its id.
                challengeUseCase.selectChallenge(challenge)
                _challengeFetchSuccess.emit(challengeId)
            } else {
                _challengeFetchFailed.emit(ChallengeFailure(challengeId))
            }
            _challengeFetchLoading.value = false
        }
    }
}
