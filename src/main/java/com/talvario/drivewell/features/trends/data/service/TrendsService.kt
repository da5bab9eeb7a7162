package com.talvario.drivewell.features.trends.data.service

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.trends.data.model.ScoreHistoryResponse
import com.talvario.sdk.PassThruRequester

open class TrendsService {
    /**
     * The user's score history; null when it cannot be had.
     */
    open fun getScoreHistory(context: Context): ScoreHistoryResponse? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.GET, SCORE_HISTORY_URL, ScoreHistoryResponse::class.java
        )

    companion object {
        const val SCORE_HISTORY_URL = "/mobile/v3/score_history"
    }
}
