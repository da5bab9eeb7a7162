/*
 * Holds a consent configuration that Gson reads from the JSON keys named in SerializedName, with
 * every field nullable so that an absent key stays null. The merge method fills only the null
 * fields from a fallback config. A field keeps its value when it is present.
 */
package com.talvario.drivewell.features.userConsent.data.model

import com.google.gson.annotations.SerializedName

data class ConsentConfig(
    @SerializedName("consents_list") var consentsList: List<Consents>? = null,
    @SerializedName("enabled") var enable: Boolean?,
    @SerializedName("enable_login_consent") var enableLoginConsent: Boolean?,
    @SerializedName("show_in_app_info_modal") var enableServerContent: Boolean?,
    @SerializedName("enable_settings_consent") var enableSettingsConsent: Boolean?,
    @SerializedName("show_signout_in_lockout") var enableSignOutLink: Boolean?,
    @SerializedName("enable_suppression") var enableSuppression: Boolean?
) {
    /**
     * Only this instance changes, and an explicit false is kept. For example, enable=false stays
     * false even when the fallback has true. The list is shared by reference, not copied.
     */
    fun setDefaultsValueForSomeMissingConfigs(consentConfig: ConsentConfig) {
        if (this.enableSignOutLink == null) {
            this.enableSignOutLink = consentConfig.enableSignOutLink
        }
        if (this.enableSettingsConsent == null) {
            this.enableSettingsConsent = consentConfig.enableSettingsConsent
        }

        if (this.enableServerContent == null) {
            this.enableServerContent = consentConfig.enableServerContent
        }
        if (this.enableLoginConsent == null) {
            this.enableLoginConsent = consentConfig.enableLoginConsent
        }

        if (this.enable == null) {
            this.enable = consentConfig.enable
        }
        if (this.consentsList == null) {
            this.consentsList = consentConfig.consentsList
        }
        if (this.enableSuppression == null) {
            this.enableSuppression = consentConfig.enableSuppression
        }
    }
}
