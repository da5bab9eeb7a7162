/*
 * Holds the user-score and phone-distraction alert settings that Gson maps from snake_case keys.
 * Every field is nullable, so absent keys stay null until setDefaultsValueForMissingConfigs fills
 * them from a second config.
 */
package com.talvario.drivewell.features.alertCards.data.model.local

import com.google.gson.annotations.SerializedName

data class UserBehaviorAlertsConfig(
    @SerializedName("user_score") var userScore: UserScore?,
    @SerializedName("phone_distraction") var phoneDistraction: PhoneDistraction?
) {
    data class UserScore(
        @SerializedName("enabled") var enabled: Boolean?,
        @SerializedName("threshold") var threshold: Int?
    )

    data class PhoneDistraction(
        @SerializedName("enabled") var enabled: Boolean?,
        @SerializedName("threshold") var threshold: Int?
    )

    /**
     * Fills only null fields of sections already present here, and a section missing here stays
     * null. Example: userScore (enabled=null, threshold=70) with defaults (true, 50) becomes
     * (true, 70).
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
