/*
 * Gets the invite code from FamilyInviteNewMembersViewModel, then fills the body text and wires a
 * share button with it.
 */
package com.talvario.drivewell.features.familysharing.ui.invite

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Shows the family's invitation code and shares it.
 */
@AndroidEntryPoint
class FamilyInviteNewMembersFragment : Hilt_FamilyInviteNewMembersFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.family_invite_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[FamilyInviteNewMembersViewModel::class.java]
        // Loads on every view creation; the view model may answer from the cached groups.
        viewModel.load(requireContext())
        val screen = SimpleFeatureView(view)
        // Null codes are skipped, so with no active group the body and button are never set.
        viewModel.inviteCode.filterNotNull().onEach { code ->
            val text = getString(R.string.family_invite_body, code)
            screen.setText(screen.body, text)
            // Set again for each code, so the shared text always matches what the body shows.
            screen.setButton(screen.primaryButton, getString(R.string.family_invite_share)) {
                // A chooser with no title over a plain-text send intent.
                startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null
                ))
            }
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
