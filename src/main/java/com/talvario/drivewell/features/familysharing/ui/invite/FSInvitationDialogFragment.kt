/*
 * Dialog that offers to join a family; joining opens the join-by-code screen, and cancel just
 * closes it.
 */
package com.talvario.drivewell.features.familysharing.ui.invite

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwApp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user about a pending family invitation and leads to joining it.
 */
@AndroidEntryPoint
class FSInvitationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.family_invitation_title)
            .setMessage(R.string.family_invitation_body)
            .setPositiveButton(R.string.family_decision_join) { _, _ ->
                (activity as? DwApp)?.showFragment("FamilyJoinByCodeFragment")
            }
            .setNegativeButton(R.string.common_cancel, null)
            .create()
}
