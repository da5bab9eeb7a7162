package com.talvario.drivewell.features.alertCards.ui

import androidx.lifecycle.ViewModel
import com.talvario.drivewell.features.alertCards.data.model.local.UserBehaviorAlertsConfig
import com.talvario.drivewell.features.alertCards.domain.GetTagPropertiesUseCase

/**
 * Decides which alert cards the dashboard shows.
 */
class AlertCardViewModel(
    private val getTagPropertiesUseCase: GetTagPropertiesUseCase,
) : ViewModel() {

    /** Read each time: the signed-in user's settings, a user signed in after another too. */
    val alertsConfig: UserBehaviorAlertsConfig get() = getTagPropertiesUseCase()

    /** Whether the improve-score card shows: the alert is on and the score is below its threshold. */
    fun showsImproveScore(score: Int?): Boolean {
        val alert = alertsConfig.userScore ?: return false
        return alert.enabled == true && score != null && score < (alert.threshold ?: return false)
    }
}
