package com.talvario.drivewell.features.challenges.ui.common

import com.talvario.drivewell.features.challenges.data.model.Challenge

/**
 * A challenge request that failed.
 */
data class ChallengeFailure(val challengeId: Int)

/**
 * A challenge the user has just joined.
 */
data class ChallengeJoined(val challenge: Challenge)
