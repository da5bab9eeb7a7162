/*
 * Shows the driving tips from a string-array resource as a plain list inside a simple feature
 * layout.
 */
package com.talvario.drivewell.features.alertCards.ui

import android.os.Bundle
import android.view.View
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwFragment
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter

/**
 * The driving tips that the improve-score screen's "See tips" opens, one row each.
 */
class TipsViewPagerFragment : DwFragment() {
    /**
     * Set at construction, so the layout and title are in place before any lifecycle callback
     * runs.
     */
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.main_tab_card_driving_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = SimpleFeatureView(view)
        // Each string in the array becomes one row, kept in resource order.
        screen.list.adapter = TextRowsAdapter(resources.getStringArray(R.array.driving_tips).toList())
        screen.show(screen.list)
    }
}
