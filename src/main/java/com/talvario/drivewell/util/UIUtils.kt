/*
 * View and fragment helpers for layout and display. They tint a fragment container's background,
 * run a one-time global layout callback with a height, and map booleans or lists to visibility
 * values. They also convert dp to pixels, block or allow touches on the activity window, load
 * images through Picasso with errors logged, and change a view's height when a test passes.
 */
package com.talvario.drivewell.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.talvario.drivewell.app.DwApp
import com.talvario.sdk.CLog
import com.squareup.picasso.Picasso
import androidx.fragment.app.Fragment
import kotlin.math.max

/**
 * Wraps the colour in a single-state ColorStateList and uses the overload below.
 */
fun Fragment.setBackgroundColor(color: Int) {
    setBackgroundColor(ColorStateList.valueOf(color))
}

fun Fragment.setBackgroundColor(color: ColorStateList) {
    (view?.parent as FrameLayout?)?.background?.let {
        if (it is GradientDrawable) {
            // mutate gives this drawable its own state, so views that share the same background
            // drawable keep their colour.
            it.mutate()
            it.setColor(color)
        }
    }
}

/** compareWith() is used to get initial dynamic Max Height for a view
 * runWithMaxHeight() is used to set the Max Height to View
 */
fun View.addOnGlobalLayoutListenerForMaxHeight(
    compareWith: () -> Int = { 0 },
    runWithMaxHeight: (maxHeight: Int) -> Unit
) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the callback runs only on the first layout
            // pass after it is added.
            this@addOnGlobalLayoutListenerForMaxHeight.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
            // Reports the larger of the two heights: compareWith 300 and a view height of 250 give
            // 300.
            runWithMaxHeight(max(compareWith(), this@addOnGlobalLayoutListenerForMaxHeight.height))
        }
    })
}

fun Boolean.visibleState(isBooleanCheckInverted: Boolean = false): Int {
    // true gives VISIBLE, but with isBooleanCheckInverted set, true gives GONE.
    val visibleOnEmptyFlag = if (isBooleanCheckInverted) !this else this
    return if (visibleOnEmptyFlag) View.VISIBLE else View.GONE
}

fun <T> List<T>.visibleState(isNullCheckInverted: Boolean = false) =
    if (if (isNullCheckInverted) isNotEmpty() else isEmpty()) View.GONE else View.VISIBLE

/**
 * The pixel value is truncated toward zero by toInt.
 */
fun Int.dip(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
).toInt()

fun disableUserInteraction(mActivity: DwApp, isRequired: Boolean) {
    if (isRequired) {
        // While the flag is set, the window takes no touches; call again with false to clear it.
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

fun loadImageWithPicasso(context: Context?, imageUrlPath: String, placeHolderRes: Int, imageView: ImageView) {
    try {
        // Any exception thrown while the request is set up is logged with the view id, so a bad
        // URL does not crash the caller.
        Picasso.get().load(imageUrlPath).placeholder(placeHolderRes).into(imageView)
    } catch (e: Exception) {
        CLog.e("UIUtils",
            "Failed to load image $imageUrlPath into imageview with id ${imageView.id}: ", e)
    }
}

/**
 * This method updates the layout height of the view with given height
 * when the comparison accepts the current height
 */
fun View.updateHeightIf(height: Int, comparison: (Int?) -> Boolean) {
    val updatedLayoutRequirements = layoutParams
    // The comparison gets the current layout height, which may be MATCH_PARENT or WRAP_CONTENT
    // rather than a pixel size.
    if (comparison(updatedLayoutRequirements.height)) {
        updatedLayoutRequirements.height = height
        // The params are assigned back so the view requests a new layout with the new height.
        layoutParams = updatedLayoutRequirements
    }
}
