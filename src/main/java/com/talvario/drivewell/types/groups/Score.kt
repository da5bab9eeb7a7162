package com.talvario.drivewell.types.groups

import com.talvario.drivewell.types.ScoreHistory
import java.util.Date

/**
 * A group member's scores of one day, by handle, for the day alone and cumulated.
 */
data class Score(
    val date: Date? = null,
    val trips: Number? = null,
    val cumulativeTrips: Number? = null,
    val dataMap: Map<ScoreHistory.Handle, Double> = emptyMap(),
    val cumulativeDataMap: Map<ScoreHistory.Handle, Double> = emptyMap()
)
