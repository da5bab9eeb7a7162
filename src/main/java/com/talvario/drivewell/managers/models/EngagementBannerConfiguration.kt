/*
 * Holds one engagement banner's display settings, decoded from JSON where snake_case keys map onto
 * these properties through SerialName. Any key absent from the input takes the default shown, so
 * an empty object yields a banner for the "dash" screen with 15-size text over 2 to 4 lines. The
 * screens array is the reason equals and hashCode are written out by hand, and both must cover the
 * same fields.
 */
package com.talvario.drivewell.managers.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The screens and configKey properties carry no SerialName, so their JSON keys are the property
 * names themselves.
 */
@Serializable
data class EngagementBannerConfiguration(
    var screens: Array<String> = arrayOf("dash"),
    @SerialName("icon")
    var iconKey: String = "",
    @SerialName("bg_color")
    var backgroundColor: String = "#AD6500",
    @SerialName("text_color")
    var textColor: String = "#FFFFFF",
    @SerialName("text")
    var textKey: String = "",
    @SerialName("text_android")
    var textKeyAndroid: String = "",
    @SerialName("text_size")
    var textSize: Int? =15,
    @SerialName("text_alignment")
    var textAlignment: String = "left",
    @SerialName("min_lines")
    var minLines: Int? =2,
    @SerialName("max_lines")
    var maxLines: Int? =4,
    @SerialName("priority")
    var priority: Int? =0,
    @SerialName("title_text")
    var titleTextKey: String = "",
    @SerialName("title_text_size")
    var titleTextSize: Int? =18,
    var configKey: String? = null,
) {
    // Screens are compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so comparing against null returns false.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as EngagementBannerConfiguration

        if (!screens.contentEquals(other.screens)) return false
        if (iconKey != other.iconKey) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (textKey != other.textKey) return false
        if (textKeyAndroid != other.textKeyAndroid) return false
        if (textSize != other.textSize) return false
        if (textAlignment != other.textAlignment) return false
        if (minLines != other.minLines) return false
        if (maxLines != other.maxLines) return false
        if (priority != other.priority) return false
        if (titleTextKey != other.titleTextKey) return false
        if (titleTextSize != other.titleTextSize) return false
        if (configKey != other.configKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the array by content keeps equal banners hashing equally, as Set and Map lookups
        // require.
        var result = screens.contentHashCode()
        result = 31 * result + iconKey.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textKey.hashCode()
        result = 31 * result + textKeyAndroid.hashCode()
        // A null Int adds 0, the same as an actual 0, which is allowed because equal hashes need
        // not mean equal objects.
        result = 31 * result + (textSize ?: 0)
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + (minLines ?: 0)
        result = 31 * result + (maxLines ?: 0)
        result = 31 * result + (priority ?: 0)
        result = 31 * result + titleTextKey.hashCode()
        result = 31 * result + (titleTextSize ?: 0)
        result = 31 * result + (configKey?.hashCode() ?: 0)
        return result
    }
}
