package com.talvario.drivewell.features.challenges.data.model

/**
 * An achievement type as the value of an analytics event.
 */
data class ChallengeAchievementIdValue(val type: String) {
    override fun toString(): String = type
}
