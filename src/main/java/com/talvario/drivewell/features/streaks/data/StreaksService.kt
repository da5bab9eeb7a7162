/*
 * Fetches the user's streaks with a GET to STREAKS_URL through the pass-through requester, reading
 * the JSON response as Streaks.
 */
package com.talvario.drivewell.features.streaks.data

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import com.talvario.drivewell.features.common.requestJson
import com.talvario.sdk.PassThruRequester
import com.google.gson.annotations.SerializedName

open class StreaksService {
    /**
     * The user's safe-driving streaks: the current one and the longest, in trips.
     */
    data class Streaks(
        @SerializedName("current")
        val current: Int = 0,
        @SerializedName("longest")
        val longest: Int = 0,
    )

    /**
     * Runs synchronously on the calling thread; FetchStreaksUseCase moves it onto IO.
     */
    open fun getStreaks(context: Context): Streaks? =
        passThruRequester(context).requestJson(PassThruRequester.REQUEST_METHOD.GET, STREAKS_URL, Streaks::class.java)

    companion object {
        const val STREAKS_URL = "/mobile/v3/streaks"
    }
}
