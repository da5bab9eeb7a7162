/*
 * Holds the user's score history for the trends screen. load fetches it on the IO dispatcher,
 * reorders the per-handle entries, and publishes the result through a state flow that starts as
 * null.
 */
package com.talvario.drivewell.features.trends.domain

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.trends.data.model.ScoreHistoryResponse
import com.talvario.drivewell.features.trends.data.service.TrendsService
import com.talvario.drivewell.types.ScoreHistory
import com.talvario.drivewell.util.TrendsUtils.Companion.sortScoreHistories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrendsViewModel(
    private val trendsService: TrendsService,
) : ViewModel() {
    private val _scoreHistory = MutableStateFlow<ScoreHistoryResponse?>(null)
    val scoreHistory: StateFlow<ScoreHistoryResponse?> = _scoreHistory

    /**
     * A null response sets the value back to null, so collectors that filter out nulls skip it.
     */
    fun load(context: Context) {
        // Only the application context is captured by the coroutine, so a destroyed screen's
        // context is not held while the request runs.
        val appContext = context.applicationContext
        viewModelScope.launch {
            // Overall first, then the handles in their order.
            _scoreHistory.value = withContext(Dispatchers.IO) { trendsService.getScoreHistory(appContext) }
                ?.let { it.copy(scoreHistory = it.scoreHistory.sortScoreHistories(ScoreHistory.Handle.entries.mapTo(mutableListOf()) { h -> h.name })) }
        }
    }
}
