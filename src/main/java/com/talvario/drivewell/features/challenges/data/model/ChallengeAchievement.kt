/*
 * Gson fills these classes from each entry of a challenge's achievements array. The optional
 * counts in Details are null when the server leaves them out.
 */
package com.talvario.drivewell.features.challenges.data.model

import com.google.gson.annotations.SerializedName

/**
 * One goal of a challenge and the user's progress towards it.
 */
data class ChallengeAchievement(
    @SerializedName("type")
    val type: String,
    @SerializedName("details")
    val details: Details,
    @SerializedName("completion_date")
    val completionDate: String? = null,
) {
    /**
     * Progress is measured against goal as doubles, so fractional values such as progress 2.5 of
     * goal 5.0 are kept.
     */
    data class Details(
        @SerializedName("goal")
        val goal: Double,
        @SerializedName("progress")
        val progress: Double,
        @SerializedName("num_stars")
        val numStars: Int? = null,
        @SerializedName("num_trips_eligible")
        val numTripsEligible: Int? = null,
        @SerializedName("score_requirement")
        val scoreRequirement: Int? = null,
        @SerializedName("num_events")
        val numEvents: Int? = null,
    )
}
