/*
 * Draws a filled circular bullet in the leading margin of a span, with its radius, its offset from
 * the margin edge and the gap before the text all configurable. The three sizes are converted with
 * dip once at construction. Drawing and getLeadingMargin then reuse the converted sizes, and
 * getLeadingMargin sets how far the text is pushed over.
 */
package com.talvario.drivewell.widgets.bullet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan
import com.talvario.drivewell.util.dip

/**
 * gapWidth defaults to twice the unconverted left margin, which is 20 with the defaults, and is
 * then converted like the other two sizes.
 */
class DWBulletSpan(
    context: Context,
    bulletRadius: Int = DEFAULT_BULLET_RADIUS,
    bulletLeftMargin: Int = DEFAULT_BULLET_LEFT_MARGIN,
    gapWidth: Int = bulletLeftMargin * 2
) : BulletSpan() {
    private val mBulletRadius: Int
    private val mBulletLeftMargin: Int
    private val mGapWidth: Int

    init {
        this.mBulletRadius = bulletRadius.dip(context)
        this.mBulletLeftMargin = bulletLeftMargin.dip(context)
        this.mGapWidth = gapWidth.dip(context)
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int,
        first: Boolean, l: Layout?
    ) {
        // The bullet is drawn only on the line where this span starts, not on each wrapped line;
        // the cast throws if text is not Spanned.
        val spanned = text as Spanned
        if (spanned.getSpanStart(this) != start) {
            return
        }

        // The caller's paint style is restored after drawing, so text drawn later keeps it.
        val style = paint.style
        paint.style = Paint.Style.FILL
        // With the defaults, the circle is centred at x + dir * (10 + 3) dp and sits vertically
        // midway between top and bottom.
        canvas.drawCircle((x + dir * mBulletLeftMargin + dir * mBulletRadius).toFloat(),
            (top + bottom) / 2.0f, mBulletRadius.toFloat(), paint)
        paint.style = style
    }

    /**
     * With the defaults this is 2 * 3 + 20 = 26 before conversion; the left margin is not added.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 2 * mBulletRadius + mGapWidth
    }

    companion object {
        private const val DEFAULT_BULLET_LEFT_MARGIN = 10
        private const val DEFAULT_BULLET_RADIUS = 3

        @JvmStatic
        fun getDefaultInstance(context: Context): DWBulletSpan {
            return DWBulletSpan(context)
        }
    }
}
