/*
 * Lists the active family's members by name and offers an invite button. The list comes from
 * FamilySharingDetailsViewModel, and a tap passes the member's user id to the profile screen.
 */
package com.talvario.drivewell.features.familysharing.ui.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

/**
 * The members of the user's family; a tap opens the member's profile.
 */
@AndroidEntryPoint
class FamilySharingDetailsFragment : Hilt_FamilySharingDetailsFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_sharing_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[FamilySharingDetailsViewModel::class.java]
        // Called on every view creation, so returning to this screen fetches again.
        viewModel.load(requireContext())
        val screen = SimpleFeatureView(view)
        screen.setButton(screen.primaryButton, getString(R.string.family_invite_title)) {
            mActivity.showFragment("FamilyInviteNewMembersFragment")
        }
        viewModel.members.onEach { members ->
            screen.show(screen.list, members.isNotEmpty())
            // A new adapter is built for each emission; a member with neither name gets an empty
            // row.
            screen.list.adapter = TextRowsAdapter(members.map { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }) {
                // Indexes the same list the adapter was built from, so the position matches the
                // row.
                mActivity.showFragment("FSMemberProfileFragment", bundleOf(FSMemberProfileFragment.ARG_USER_ID to members[it].userId))
            }
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
