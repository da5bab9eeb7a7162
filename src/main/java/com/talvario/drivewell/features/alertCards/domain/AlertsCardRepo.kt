package com.talvario.drivewell.features.alertCards.domain

import com.talvario.drivewell.features.alertCards.data.model.local.UserBehaviorAlertsConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The alert cards' config as last loaded, shared by the alert screens.
 */
object AlertsCardRepo {
    val mUserBehaviorAlertsConfig = MutableStateFlow<UserBehaviorAlertsConfig?>(null)
}
