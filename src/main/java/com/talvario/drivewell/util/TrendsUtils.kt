package com.talvario.drivewell.util

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwApp
import com.talvario.drivewell.features.trends.data.model.ScoreHistoryResponse
import com.talvario.drivewell.types.DateScore
import com.talvario.drivewell.types.ScoreHistory
import com.talvario.drivewell.types.groups.Score
import com.talvario.sdk.types.Profile
import java.util.Date

class TrendsUtils {

    companion object {

        fun List<ScoreHistory>.sortScoreHistories(orderedHandles: MutableList<String>?): List<ScoreHistory> {
            if (orderedHandles.isNullOrEmpty()) {
                return this
            }

            var orderedList = mutableListOf<ScoreHistory>()
            for (handle in orderedHandles) {
                for (scoreHistory in this) {
                    // Handles are matched by name, ignoring case, after mapping through
                    // Utils.getTrendsHandle. Histories not named in orderedHandles are dropped,
                    // and handles with no match are skipped.
                    if (scoreHistory.handle.name.equals(Utils.getTrendsHandle(handle), ignoreCase = true)) {
                        // OVERALL goes to index 0 wherever its handle appears in orderedHandles.
                        if (scoreHistory.handle == ScoreHistory.Handle.OVERALL)
                        //Overall should be always at the top, otherwise keep the order of the given handles
                            orderedList.add(0, scoreHistory)
                        else
                            orderedList.add(scoreHistory)
                        // Only the first history matching a handle is taken.
                        break
                    }
                }
            }
            return orderedList
        }

        /**
         * Check whether trends data is available.
         * @param scoreHistories the raw score histories to look at
         * @return true if the trends data is available - that is, if the first score history
         *   has at least two data points and the first two of them are within the past 14 days
         */
        fun isTrendsDataAvailable(scoreHistories: List<ScoreHistory>): Boolean {
            scoreHistories.let {
                if (it.isNotEmpty()) {
                    var i = 0
                    // Only the first history is inspected, and only its first two points are
                    // checked. Any one of them outside the 14-day range gives false, and null data
                    // gives false.
                    it[0].data?.forEach { dailyScore ->
                        if (i == 2) {
                            // At least two data points available
                            return true
                        }

                        if (!Utils.isDateWithinGivenRange(dailyScore.date, SCORE_HISTORY_FILTER_DAYS)) {
                            //a data point is not within the given range, this means that trends is not available
                            return false
                        }
                        i++
                    }
                    // This covers a list with exactly two points, where the loop ends before the i
                    // == 2 check at its start.
                    if (i == 2) {
                        // At least two data points available
                        return true
                    }
                }
            }
            return false
        }

        /*
        * Check if the trends data is available, or the cumulative score trends data when that switch is enabled
        */
        fun isTrendsDataAvailable(scoreHistory: ScoreHistoryResponse, context: Context): Boolean {
            // Cumulative history counts only when its switch is enabled; the regular history alone
            // is enough otherwise.
            return isTrendsDataAvailable(scoreHistory.scoreHistory)
                    || (ConfigUtils.isCumulativeScoreSwitchEnabled(context)) && isTrendsDataAvailable(scoreHistory.cumulativeScoreHistory)
        }

        private fun getNewDateScoreInstance(score: Double, date: Date): DateScore {
            val dateScore = DateScore()
            dateScore.score = score
            dateScore.date = date
            return dateScore
        }

        private fun getNewScoreHistoryInstance(handle: ScoreHistory.Handle): ScoreHistory {
            val h = ScoreHistory()
            h.handle = handle
            h.data = ArrayList()
            return h
        }

        private fun getScoreHistoryForHandle(
            scoreHistoryMap: HashMap<String, ScoreHistory>,
            handle: ScoreHistory.Handle
        ): ScoreHistory {
            // The map is keyed by handle name, so each handle gets exactly one history that all
            // scores append to.
            var h: ScoreHistory? = scoreHistoryMap[handle.name]
            if (h == null) {
                h = getNewScoreHistoryInstance(handle)
                scoreHistoryMap[handle.name] = h
            }

            return h
        }

        //Convert group scores to legacy ScoreHistory list
        fun MutableList<Score>.convertToLegacyScoreHistory(isCumulativeScore: Boolean): MutableList<ScoreHistory> {
            val scoreHistoryMap = HashMap<String, ScoreHistory>()

            for (score in this) {
                val scoreDataMap = if (isCumulativeScore) score.cumulativeDataMap else score.dataMap
                val trips = if (isCumulativeScore) score.cumulativeTrips else score.trips

                for (handle in scoreDataMap.keys) {
                    val handleScore = scoreDataMap[handle]
                    // Scores with null or zero trips add nothing, so a handle appears only if at
                    // least one score had trips.
                    if (handleScore != null && trips != null  && trips.toInt() > 0) {
                        val historyForHandle = getScoreHistoryForHandle(scoreHistoryMap, handle)
                        historyForHandle.data?.add(score.date?.let {
                            getNewDateScoreInstance(handleScore, it)
                        })
                    }
                }
            }
            // HashMap order is unspecified, so callers needing a fixed order can use
            // sortScoreHistories.
            return ArrayList(scoreHistoryMap.values)
        }

        fun getEffectiveDateForFiltering(context: Context, profile: Profile): Date? =
            profile.effectiveDate?.takeIf {
                // The effective date is used only when filtering is enabled and it is not in the
                // future; otherwise null.
                ConfigUtils.shouldFilterDataBasedOnEffectiveDate(context) && Date().time >= it.time
            }

        fun getScoreHistoryUri(userId: Long, queryParams: String) : String {
            // queryParams is appended after the trailing slash as is, so it should start with "?",
            // as the constants do.
            return "/api/v1/appusers/$userId/score/history/$queryParams"
        }

        const val SCORE_HISTORY_FILTER_DAYS = 14
        const val NINETY_ONE_DAYS_SCORE_HISTORY_FILTER_DAYS = 91
        const val CUMULATIVE_SCORE_HISTORY_FILTER_DAYS = -1
        /**
         * Uses ISO-8601 durations: "?page_size=P14D&max_age=P14D".
         */
        const val SCORE_HISTORY_QUERY_PARAMS = "?page_size=P${SCORE_HISTORY_FILTER_DAYS}D&max_age=P${SCORE_HISTORY_FILTER_DAYS}D"
        const val NINETY_ONE_DAY_SCORE_HISTORY_QUERY_PARAMS = "?page_size=P${NINETY_ONE_DAYS_SCORE_HISTORY_FILTER_DAYS}D&max_age=P${NINETY_ONE_DAYS_SCORE_HISTORY_FILTER_DAYS}D"
        const val CUMULATIVE_SCORE_HISTORY_QUERY_PARAMS = "?page_size=P1Y&max_age=P1Y"

        fun show91DaysTrends(mActivity: DwApp): Boolean {
            return ConfigUtils.isConfigEnabled(
                mActivity,
                mActivity.resources.getString(R.string.config_key_91_days_trends),
                R.bool.config_key_show_91_days_trends
            )
        }
    }
}
