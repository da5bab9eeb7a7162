package com.talvario.drivewell.features.alertCards.data.repository

import com.talvario.drivewell.features.alertCards.data.model.local.UserBehaviorAlertsConfig

interface AlertCardRepository {
    /**
     * When the alert cards show: the score and phone-distraction thresholds.
     */
    fun getUserBehaviorAlertsConfig(): UserBehaviorAlertsConfig
}
