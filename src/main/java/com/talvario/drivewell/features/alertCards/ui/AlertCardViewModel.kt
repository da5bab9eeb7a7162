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
}
