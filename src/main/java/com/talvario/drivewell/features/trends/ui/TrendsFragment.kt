/*
 * Shows the user's score trends. Each time the view is created it asks the view model to load,
 * then renders every non-null response as a list of text rows or a no-data message for as long as
 * the view's lifecycle lasts.
 */
package com.talvario.drivewell.features.trends.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter
import com.talvario.drivewell.features.trends.domain.TrendsViewModel
import com.talvario.drivewell.util.TrendsUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

/**
 * The user's scores over time, one row per score handle with its daily scores.
 */
@AndroidEntryPoint
class TrendsFragment : Hilt_TrendsFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.trends_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed to this fragment, so the view model and its last loaded value survive view
        // recreation; load still runs each time.
        val viewModel = ViewModelProvider(this)[TrendsViewModel::class.java]
        viewModel.load(requireContext())
        val screen = SimpleFeatureView(view)
        viewModel.scoreHistory.filterNotNull().onEach { response ->
            val available = TrendsUtils.isTrendsDataAvailable(response, requireContext())
            // The no-data message and the list's visibility are both driven by the same
            // availability flag.
            screen.setText(screen.body, if (available) null else getString(R.string.trends_no_data))
            screen.show(screen.list, available)
            // Rows read "<handle>: scores" with each score rounded, e.g. 71.6 and 80.2 give "72,
            // 80"; a null data list leaves the score part empty.
            screen.list.adapter = TextRowsAdapter(response.scoreHistory.map { history ->
                "${history.handle}: " + history.data.orEmpty().joinToString { it.score.roundToInt().toString() }
            })
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
