package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Crash Assist settings read from the remote config key "mobileui:crash_assist_config". Every field
 * is optional, so an empty JSON object decodes to the same value as CrashAssistConfig().
 */
@Serializable
data class CrashAssistConfig(
    val enabled: Boolean? = null,
    @SerialName("crash_assist_contact")
    val crashAssistContact: CrashAssistContact? = null,
    @SerialName("opt_out_config")
    val optOutConfig: OptOutConfig? = null,
    @SerialName("phone_number_collection")
    val phoneNumberCollection: PhoneNumberCollection? = null,
    @SerialName("tab_menu")
    val tabMenu: List<TabMenu>? = null,
) {
    @Serializable
    data class CrashAssistContact(
        @SerialName("contact_name")
        val contactName: String? = null,
        @SerialName("contact_number")
        val contactNumber: String? = null,
        @SerialName("contact_profile_photo")
        val contactProfilePhoto: String? = null,
    )

    @Serializable
    data class OptOutConfig(
        val enabled: Boolean? = null,
        @SerialName("survey_config")
        val surveyConfig: SurveyConfig? = null,
    ) {
        @Serializable
        data class SurveyConfig(
            val enabled: Boolean? = null,
            @SerialName("content_key")
            val contentKey: String? = null,
            @SerialName("max_times_to_show")
            val maxTimesToShow: Int? = null,
        )
    }

    @Serializable
    data class PhoneNumberCollection(
        val enabled: Boolean? = null,
        @SerialName("max_code_length")
        val maxCodeLength: Int? = null,
    )

    /**
     * The items of the Crash Assist screen's menu, in the order the config lists them.
     */
    @Suppress("EnumEntryName")
    @Serializable
    enum class TabMenu {
        emergencyContacts,
        crashTips,
        crashRequirements,
        towRequest,
        phoneNumberCollection,
    }
}
