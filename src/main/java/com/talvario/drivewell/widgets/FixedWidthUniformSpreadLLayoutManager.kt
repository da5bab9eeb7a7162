/*
 * Lays items out in one horizontal row and sets every item's width to the inner width divided by
 * the item count. Both generate methods apply that width, and checkLayoutParams rejects any other,
 * so RecyclerView regenerates stale params.
 */
package com.talvario.drivewell.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose items share the list's width evenly, so that they all show at once.
 */
class FixedWidthUniformSpreadLLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = spread(super.generateDefaultLayoutParams())

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp != null && lp.width == itemWidth()

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        spread(super.generateLayoutParams(lp))

    private fun spread(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams = lp.apply { width = itemWidth() }

    private fun itemWidth(): Int {
        // With no items the count becomes 1, so the division never fails; e.g. 1000 px minus 40 px
        // padding over 7 items gives 137 px each, leaving 1 px unused.
        val count = itemCount.coerceAtLeast(1)
        return (width - paddingLeft - paddingRight) / count
    }
}
