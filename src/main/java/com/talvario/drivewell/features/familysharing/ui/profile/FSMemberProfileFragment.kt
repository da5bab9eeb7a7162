/*
 * Shows a family member's name as the title, with two buttons that open the member's trips and
 * trends screens. The member comes from FSDetailedViewModel by the user id under ARG_USER_ID. The
 * buttons pass on this fragment's own arguments bundle, so the next screen reads the same id.
 */
package com.talvario.drivewell.features.familysharing.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint

/**
 * A family member's profile, with the way to the member's trips, trends and streaks.
 */
@AndroidEntryPoint
class FSMemberProfileFragment : Hilt_FSMemberProfileFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_member_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no bundle was given; a bundle without ARG_USER_ID gives id
        // 0.
        val member = ViewModelProvider(this)[FSDetailedViewModel::class.java]
            .member(requireArguments().getLong(ARG_USER_ID))
        with(SimpleFeatureView(view)) {
            // With no matching member the title gets null; a null first or last name is left out
            // rather than joined.
            setText(title, member?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") })
            setButton(primaryButton, getString(R.string.family_member_trips)) { mActivity.showFragment("FSMemberTripsFragment", arguments) }
            setButton(secondaryButton, getString(R.string.family_member_trends)) { mActivity.showFragment("FSMemberTrendsFragment", arguments) }
        }
    }

    companion object {
        const val ARG_USER_ID = "ARG_USER_ID"
    }
}
