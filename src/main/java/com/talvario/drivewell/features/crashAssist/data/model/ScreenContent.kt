/*
 * Holds one decoded screen of titled info rows and buttons plus an optional analytics screen name.
 * Each button's raw style and action strings stay as decoded and are turned into sealed types only
 * when toButtonType or toButtonAction is called, with unknown values falling back to a default.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenContent(
    val title: String? = "",
    val subtitle: String? = "",
    val items: List<InfoItem> = listOf(),
    val buttonItems: List<ButtonItem> = listOf(),
    @SerialName("analytics_identifier")
    val analyticsIdentifier: AnalyticsIdentifier? = null
) {

    @Serializable
    data class InfoItem(
        @SerialName("icon")
        val iconResId: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
    )

    @Serializable
    data class ButtonItem(
        val title: String? = null,
        val buttonStyle: String? = null,
        val action: String? = null,
    ) {

        /**
         * Only the exact string "secondary" selects Secondary, so null, "Secondary" or any unknown
         * style gives Primary.
         */
        fun toButtonType(): ButtonType {
            return if (buttonStyle == ButtonType.SECONDARY_STYLE)
                ButtonType.Secondary
            else
                ButtonType.Primary
        }
        /**
         * Anything other than "crashRequirements", including null or "dismiss", maps to Dismiss.
         */
        fun toButtonAction(): ButtonAction {
            return if(action == ButtonAction.CRASH_REQUIREMENTS) {
                ButtonAction.CrashRequirements
            } else {
                ButtonAction.Dismiss
            }
        }
    }

    sealed class ButtonType {

        data object Primary : ButtonType()
        data object Secondary : ButtonType()
        companion object {
            const val SECONDARY_STYLE = "secondary"
        }
    }

    sealed class ButtonAction {

        data object CrashRequirements: ButtonAction()
        data object Dismiss: ButtonAction()

        companion object {
            const val CRASH_REQUIREMENTS = "crashRequirements"
            const val DISMISS = "dismiss"
        }
    }

    /**
     * Decoded from the analytics_identifier key, whose screen may be absent.
     */
    @Serializable
    data class AnalyticsIdentifier(
        val screen: String? = null
    )
}
