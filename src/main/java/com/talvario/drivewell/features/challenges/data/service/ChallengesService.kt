package com.talvario.drivewell.features.challenges.data.service

import com.talvario.drivewell.features.challenges.data.model.Challenge

/**
 * Blocking calls to the challenges API; each returns null when the request fails.
 */
interface ChallengesService {
    fun getChallengeDetails(link: String): Challenge?

    fun getChallenges(
        link: String,
        params: MutableMap<String, String>?,
        appendToDefaultParams: Boolean,
    ): List<Challenge>?

    fun joinChallenge(link: String, body: String): Challenge?

    fun leaveChallenge(link: String): Boolean?
}
