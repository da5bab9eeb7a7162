package com.talvario.drivewell.features.challenges.ui.common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName

/**
 * The dashboard message that invites the user to a joinable challenge, from the remote config or
 * the app's defaults.
 */
data class ChallengeAvailableConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("message_key")
    val messageKey: String,
    @SerializedName("delay_in_seconds")
    val delayInSeconds: Int,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("text_size")
    val textSize: Int = 14,
    @SerializedName("text_alignment")
    val textAlignment: String = "center",
    @SerializedName("background_color")
    val backgroundColor: String = "#0B5CAD",
    @SerializedName("text_color")
    val textColor: String = "#FFFFFF",
) {
    /**
     * The bold [title] followed by the marketing text under [messageKey], or [message] when there
     * is none.
     */
    fun getTextFromKey(context: Context, title: String): CharSequence {
        val text = ChallengeUtils.getMarketingMaterialString(messageKey, message, context)
        return SpannableString("$title $text").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
