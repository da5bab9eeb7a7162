package com.talvario.drivewell.features.alertCards.ui

import androidx.lifecycle.ViewModel
import com.talvario.drivewell.features.alertCards.data.model.local.UserBehaviorAlertsConfig
import com.talvario.drivewell.features.alertCards.domain.GetTagPropertiesUseCase

/**
 * Decides which alert cards the dashboard shows.
 */
class AlertCardViewModel(
    getTagPropertiesUseCase: GetTagPropertiesUseCase,
) : ViewModel() {

    val alertsConfig: UserBehaviorAlertsConfig = getTagPropertiesUseCase()

    /**
     * The improve-score card shows while the score is below the enabled threshold.
     */
    fun shouldShowImproveScore(score: Int): Boolean {
        val userScore = alertsConfig.userScore ?: return false
        return userScore.enabled == true && score < (userScore.threshold ?: return false)
    }
}
