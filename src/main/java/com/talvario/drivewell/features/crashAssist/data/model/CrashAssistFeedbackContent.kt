/*
 * Holds the crash-assist feedback screen's text settings, decoded with kotlinx.serialization from
 * snake_case JSON names, along with a nested group of analytics identifiers.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nine properties has a default value, so decoding fails if any of their JSON names is
 * missing.
 */
@Serializable
data class CrashAssistFeedbackContent(
    @SerialName("title")
    val titleKey: String,

    @SerialName("body")
    val bodyKey: String,

    @SerialName("items")
    val itemKeys: List<String>,

    @SerialName("placeholder")
    val placeholderKey: String,

    @SerialName("submit_dialog_title")
    val submitDialogTitleKey: String,

    @SerialName("submit_button_title")
    val submitButtonTitleKey: String,

    @SerialName("submit_confirmation")
    val submitConfirmationKey: String,

    @SerialName("submit_done_button_title")
    val submitDoneButtonTitleKey: String,

    @SerialName("analytics_identifier")
    val analyticsIdentifier: AnalyticsIdentifier,
) {
    /**
     * Its three strings are read from "screen", "submit_button" and "done_button", and each of
     * them is required as well.
     */
    @Serializable
    data class AnalyticsIdentifier(
        @SerialName("screen")
        val screen: String,

        @SerialName("submit_button")
        val submitButton: String,

        @SerialName("done_button")
        val doneButton: String,
    )
}
