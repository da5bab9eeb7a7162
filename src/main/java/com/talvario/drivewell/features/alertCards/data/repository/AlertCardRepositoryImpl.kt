/*
 * Turns a JSON string from the remote config into the user-behavior alerts settings, reading the
 * key again on each call. Blank, unparsable or partial JSON falls back to built-in values, with
 * the score alert on at 70 and the distraction alert on at 10. The resolved object goes to the
 * shared state flow as well as to the caller.
 */
package com.talvario.drivewell.features.alertCards.data.repository

import com.talvario.drivewell.features.alertCards.data.model.local.UserBehaviorAlertsConfig
import com.talvario.drivewell.features.alertCards.domain.AlertsCardRepo
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import com.google.gson.Gson

/**
 * Reads the remote config key "mobileui:user_behavior_alerts_config"; what it leaves out takes the
 * defaults, and the result is kept in [AlertsCardRepo].
 */
class AlertCardRepositoryImpl : AlertCardRepository {

    companion object {
        private const val TAG = "AlertCardRepository"
        private const val CONFIG_KEY = "mobileui:user_behavior_alerts_config"
        const val DEFAULT_SCORE_THRESHOLD = 70
        const val DEFAULT_DISTRACTION_THRESHOLD = 10
    }

    /**
     * Never handed out as is: callers get copies of its parts, so editing a returned object leaves
     * these values intact.
     */
    private val defaults = UserBehaviorAlertsConfig(
        UserBehaviorAlertsConfig.UserScore(true, DEFAULT_SCORE_THRESHOLD),
        UserBehaviorAlertsConfig.PhoneDistraction(true, DEFAULT_DISTRACTION_THRESHOLD)
    )

    override fun getUserBehaviorAlertsConfig(): UserBehaviorAlertsConfig {
        val json = ConfigUtils.getConfigValue(CONFIG_KEY, "")
        // An empty value and a logged Gson error both lead to a fresh copy of the defaults below.
        val config = if (json.isEmpty()) null else try {
            Gson().fromJson(json, UserBehaviorAlertsConfig::class.java)
        } catch (e: Exception) {
            CLog.e(TAG, "Unable to read the alerts config: $json", e)
            null
        }
        val resolved = config?.apply {
            if (userScore == null) userScore = defaults.userScore?.copy()
            if (phoneDistraction == null) phoneDistraction = defaults.phoneDistraction?.copy()
            setDefaultsValueForMissingConfigs(defaults)
        } ?: defaults.copy(userScore = defaults.userScore?.copy(), phoneDistraction = defaults.phoneDistraction?.copy())
        // Set before returning, so observers of the flow and the caller hold the same object.
        AlertsCardRepo.mUserBehaviorAlertsConfig.value = resolved
        return resolved
    }
}
