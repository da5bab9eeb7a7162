/*
 * Screen with a code field. The join button sends the typed text to FamilyJoinViewModel; a
 * successful join opens the family details screen, and a failure shows a toast.
 */
package com.talvario.drivewell.features.familysharing.ui.join

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FamilyJoinByCodeFragment : Hilt_FamilyJoinByCodeFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_decision_join
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[FamilyJoinViewModel::class.java]
        with(SimpleFeatureView(view)) {
            setText(body, getString(R.string.family_join_body))
            show(input)
            input.hint = getString(R.string.family_join_code_hint)
            setButton(primaryButton, getString(R.string.family_decision_join)) {
                // Read at tap time, so the current text is sent; the view model does the trimming.
                viewModel.join(requireContext(), input.text.toString())
            }
        }
        // The join result flow has no replay, so an outcome emitted while this view is not
        // collecting is dropped.
        viewModel.joined.onEach { joined ->
            if (joined) mActivity.showFragment("FamilySharingDetailsFragment")
            else Toast.makeText(requireContext(), R.string.family_join_failed, Toast.LENGTH_LONG).show()
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
