/*
 * Shows the current and longest streak in the body once StreaksViewModel has loaded them; while
 * the value is null nothing is set.
 */
package com.talvario.drivewell.features.streaks.ui.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StreaksFragment : Hilt_StreaksFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.streaks_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[StreaksViewModel::class.java]
        // Called on every view creation, so coming back to the screen fetches again.
        viewModel.load(requireContext())
        val screen = SimpleFeatureView(view)
        // filterNotNull skips the initial null; for current 3 and longest 7, the values fill the
        // format's first and second arguments in that order.
        viewModel.streaks.filterNotNull().onEach {
            screen.setText(screen.body, getString(R.string.streaks_body, it.current, it.longest))
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
