package com.talvario.drivewell.features.challenges.data.model

/**
 * A challenge id as the value of an analytics event.
 */
data class ChallengeIdValue(val id: Int) {
    override fun toString(): String = id.toString()
}
