package com.talvario.drivewell.widgets

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The app's standard button: a tappable layout with a label and a progress indicator that takes
 * the label's place while the button's action runs.
 */
class StandardButtonHelper(root: View, buttonId: Int, textId: Int, progressId: Int) {
    private val button: View = root.findViewById(buttonId)
    val text: TextView = root.findViewById(textId)
    private val progress: ProgressBar = root.findViewById(progressId)

    /** While loading, the label hides, the progress shows and the button takes no taps. */
    @set:JvmName("updateLoading")
    var loading: Boolean = false
        set(value) {
            field = value
            text.visibility = if (value) View.INVISIBLE else View.VISIBLE
            progress.visibility = if (value) View.VISIBLE else View.GONE
            button.isEnabled = !value
        }

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun setVisibility(visibility: Int) {
        button.visibility = visibility
    }

    fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }
}
