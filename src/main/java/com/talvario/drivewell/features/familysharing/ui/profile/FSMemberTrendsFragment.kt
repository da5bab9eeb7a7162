/*
 * Shows a family member's name as the title and a fixed no-data text as the body. The member comes
 * from FSDetailedViewModel by the id under FSMemberProfileFragment.ARG_USER_ID.
 */
package com.talvario.drivewell.features.familysharing.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The trends of the family member given by [FSMemberProfileFragment.ARG_USER_ID].
 */
@AndroidEntryPoint
class FSMemberTrendsFragment : Hilt_FSMemberTrendsFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_member_trends
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val member = ViewModelProvider(this)[FSDetailedViewModel::class.java]
            .member(arguments?.getLong(FSMemberProfileFragment.ARG_USER_ID) ?: 0L)
        with(SimpleFeatureView(view)) {
            // The title gets null when no member matches; null name parts are dropped.
            setText(title, member?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") })
            setText(body, getString(R.string.family_member_no_data))
        }
    }
}
