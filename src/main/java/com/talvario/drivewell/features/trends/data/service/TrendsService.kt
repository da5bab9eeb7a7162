/*
 * Fetches the signed-in user's score history with a GET through the app's pass-through requester
 * and parses the JSON into a ScoreHistoryResponse. The URI is built by TrendsUtils from the user
 * id, which is read from UserManager on every call.
 */
package com.talvario.drivewell.features.trends.data.service

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.trends.data.model.ScoreHistoryResponse
import com.talvario.drivewell.util.TrendsUtils
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.UserManager

/**
 * Holds no state; the class and its method are open, so a subclass can replace the fetch.
 */
open class TrendsService {
    /**
     * The user's score history of the last 14 days; null when it cannot be had.
     */
    open fun getScoreHistory(context: Context): ScoreHistoryResponse? =
        passThruRequester(context).requestJson(
            PassThruRequester.REQUEST_METHOD.GET,
            TrendsUtils.getScoreHistoryUri(UserManager.get(context).userID, TrendsUtils.SCORE_HISTORY_QUERY_PARAMS),
            ScoreHistoryResponse::class.java
        )
}
