package com.talvario.drivewell.features.challenges.data.model

import com.google.gson.annotations.SerializedName

/**
 * A challenge as the back end describes it for the signed-in user. Dates are ISO 8601 strings;
 * completionDate is set once the user has completed the challenge.
 */
data class Challenge(
    @SerializedName("id")
    val id: Int,
    @SerializedName("handle")
    val handle: String,
    @SerializedName("status")
    val status: ChallengeStatus?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("completion_date")
    val completionDate: String? = null,
    @SerializedName("achievements")
    val achievements: List<ChallengeAchievement> = emptyList(),
)
