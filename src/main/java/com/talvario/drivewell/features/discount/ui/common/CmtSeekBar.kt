/*
 * A view that draws a full-width track and, over it, a rectangle whose width is the share of
 * mProgress within the range from mMin to mMax. Nothing is drawn for the fill when the range is
 * empty.
 */
package com.talvario.drivewell.features.discount.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A read-only bar that fills from [mMin] to [mProgress] of the range up to [mMax].
 */
class CmtSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var mMin = 0f
    var mMax = 100f
    var mProgress = 0f
        set(value) {
            field = value
            // Only a change to mProgress triggers a redraw. New mMin or mMax values show at the
            // next draw.
            invalidate()
        }

    private val trackPaint = Paint().apply { color = Color.parseColor("#D5DAE1") }
    private val progressPaint = Paint().apply { color = Color.parseColor("#0B5CAD") }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // An empty or inverted range, such as mMin=mMax=50, draws the track alone.
        val span = (mMax - mMin).takeIf { it > 0 } ?: return
        // With min 0, max 100 and progress 25, the fraction is 0.25, so a 400px-wide view fills
        // 100px. A progress of 150 is clamped to 1 and fills the whole width.
        val fraction = ((mProgress - mMin) / span).coerceIn(0f, 1f)
        canvas.drawRect(0f, 0f, width * fraction, height.toFloat(), progressPaint)
    }
}
