package com.talvario.drivewell.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talvario.drivewell.R
import com.talvario.sdk.types.Profile

/**
 * The card with the user's avatar above the main tabs; shown with its background on the main
 * screens of a logged-in user and hidden elsewhere.
 */
class ProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val avatar = ImageView(context).apply { setImageResource(R.drawable.ic_default_profile_avatar) }

    init {
        orientation = HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(avatar)
        visibility = View.GONE
    }

    fun showBackground(activity: Activity, profile: Profile?) {
        setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        visibility = View.VISIBLE
    }

    fun hideBackground(activity: Activity) {
        background = null
        visibility = View.GONE
    }
}
