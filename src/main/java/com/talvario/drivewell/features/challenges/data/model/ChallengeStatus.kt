/*
 * Lists the challenge states that the back end reports and accepts as filters.
 */
package com.talvario.drivewell.features.challenges.data.model

import com.google.gson.annotations.SerializedName

/**
 * serverValue repeats each SerializedName, so the same string can go into request query
 * parameters.
 */
enum class ChallengeStatus(val serverValue: String) {
    @SerializedName("active_joinable")
    ACTIVE_JOINABLE("active_joinable"),

    @SerializedName("active_joined")
    ACTIVE_JOINED("active_joined"),

    @SerializedName("future")
    FUTURE("future"),

    @SerializedName("past")
    PAST("past"),
}
