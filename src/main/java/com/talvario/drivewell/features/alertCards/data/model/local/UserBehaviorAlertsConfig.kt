package com.talvario.drivewell.features.alertCards.data.model.local

import com.google.gson.annotations.SerializedName as b

data class UserBehaviorAlertsConfig(
    @b("user_score") var userScore: UserScore?,
    @b("phone_distraction") var phoneDistraction: PhoneDistraction?
) {
    data class UserScore(
        @b("enabled") var enabled: Boolean?,
        @b("threshold") var threshold: Int?
    )

    data class PhoneDistraction(
        @b("enabled") var enabled: Boolean?,
        @b("threshold") var threshold: Int?
    )

    /**
     * Fills only null fields of sections already present from the given defaults; a null section
     * stays null. Example: userScore(enabled=null, threshold=5) with defaults (true, 3) becomes
     * (true, 5).
     */
    fun setDefaultsValueForMissingConfigs(userBehaviorAlertsConfig: UserBehaviorAlertsConfig) {
        this.userScore?.let {
            if (it.enabled == null) this.userScore?.enabled = userBehaviorAlertsConfig.userScore?.enabled
            if (it.threshold == null) this.userScore?.threshold = userBehaviorAlertsConfig.userScore?.threshold
        }

        this.phoneDistraction?.let {
            if (it.enabled == null) this.phoneDistraction?.enabled = userBehaviorAlertsConfig.phoneDistraction?.enabled
            if (it.threshold == null) this.phoneDistraction?.threshold = userBehaviorAlertsConfig.phoneDistraction?.threshold
        }
    }
}
