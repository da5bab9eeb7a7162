package com.talvario.drivewell.features.challenges.domain

import android.content.Context
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.data.service.ChallengesService
import com.talvario.sdk.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The user's challenges. The challenge picked on one screen and the list tab to open are kept
 * for the whole app, so the next screen finds them.
 */
class ChallengeUseCase(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val challengesService: ChallengesService,
    private val userManager: UserManager,
) {
    companion object {
        const val CHALLENGES_URL = "/mobile/v1/challenges"

        private val selectedChallenge = MutableStateFlow<Challenge?>(null)
        private val selectedTabIndex = MutableStateFlow<Int?>(null)
    }

    val selectedChallengeFlow: StateFlow<Challenge?> = selectedChallenge

    fun selectChallenge(challenge: Challenge?) {
        selectedChallenge.value = challenge
    }

    fun getSelectedChallenge(): Challenge? = selectedChallenge.value

    fun setSelectedTabIndex(index: Int?) {
        selectedTabIndex.value = index
    }

    /**
     * The tab asked for by another screen; reading it clears the request.
     */
    fun takeSelectedTabIndex(): Int? = selectedTabIndex.value.also { selectedTabIndex.value = null }

    suspend fun getChallenges(status: ChallengeStatus): List<Challenge>? = withContext(Dispatchers.IO) {
        challengesService.getChallenges(
            CHALLENGES_URL,
            mutableMapOf("status" to status.serverValue, "user_id" to userManager.userID.toString()),
            true
        )
    }

    suspend fun getChallengeDetails(challengeId: Int): Challenge? = withContext(Dispatchers.IO) {
        challengesService.getChallengeDetails("$CHALLENGES_URL/$challengeId?user_id=${userManager.userID}")
    }

    /**
     * The challenge as it stands after joining, or null when the back end refused.
     */
    suspend fun joinChallenge(challengeId: Int): Challenge? = withContext(Dispatchers.IO) {
        challengesService.joinChallenge(
            "$CHALLENGES_URL/$challengeId/participants",
            "{\"user_id\": ${userManager.userID}}"
        )
    }

    suspend fun leaveChallenge(challengeId: Int): Boolean = withContext(Dispatchers.IO) {
        challengesService.leaveChallenge("$CHALLENGES_URL/$challengeId/participants/${userManager.userID}") == true
    }
}
