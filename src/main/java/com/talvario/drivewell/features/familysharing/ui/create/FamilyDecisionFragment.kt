/*
 * Screen where the user either starts a family or goes to the join-by-code screen. Creating runs
 * through FamilyDecisionViewModel, whose yes/no result opens the invite screen or shows a failure
 * toast.
 */
package com.talvario.drivewell.features.familysharing.ui.create

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

/**
 * Start a family, or join one by its code.
 */
@AndroidEntryPoint
class FamilyDecisionFragment : Hilt_FamilyDecisionFragment() {
    /**
     * Set in the initializer so the base fragment has its layout and title before it builds the
     * view.
     */
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_sharing_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[FamilyDecisionViewModel::class.java]
        with(SimpleFeatureView(view)) {
            setText(body, getString(R.string.family_decision_body))
            setButton(primaryButton, getString(R.string.family_decision_create)) { viewModel.createFamily(requireContext()) }
            setButton(secondaryButton, getString(R.string.family_decision_join)) { mActivity.showFragment("FamilyJoinByCodeFragment") }
        }
        // Collected only while the view lifecycle allows; the flow keeps no replay, so a result
        // emitted with no collector is lost.
        viewModel.familyCreated.onEach { created ->
            if (created) mActivity.showFragment("FamilyInviteNewMembersFragment")
            else Toast.makeText(requireContext(), R.string.family_sharing_fetch_failed, Toast.LENGTH_LONG).show()
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
