package com.talvario.drivewell.features.trends.data.model

import com.talvario.drivewell.types.ScoreHistory
import com.google.gson.annotations.SerializedName

/**
 * The user's score history per score handle, and the cumulative one.
 */
data class ScoreHistoryResponse(
    @SerializedName("score_history")
    val scoreHistory: List<ScoreHistory> = emptyList(),
    @SerializedName("cumulative_score_history")
    val cumulativeScoreHistory: List<ScoreHistory> = emptyList(),
)
