/*
 * Shows an alert with the discount info title and message and an OK button that dismisses it. The
 * title and message each come from marketing material when their key resolves, and from string
 * resources otherwise. newInstance stores the analytics screen's category in the arguments under
 * ARG_SCREEN.
 */
package com.talvario.drivewell.features.discount.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.talvario.drivewell.R
import com.talvario.sdk.types.AppAnalyticsScreen

/**
 * Explains the projected discount.
 */
class DiscountDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Both lookups pass the context, so an unresolved key or missing text falls back to the
        // resource string.
        return AlertDialog.Builder(context)
            .setTitle(DiscountUtils.getMarketingMaterialString("DISCOUNT_INFO_TITLE", getString(R.string.discount_info_title), context))
            .setMessage(DiscountUtils.getMarketingMaterialString("DISCOUNT_INFO_MESSAGE", getString(R.string.discount_info_message), context))
            .setPositiveButton(R.string.error_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private const val ARG_SCREEN = "ARG_SCREEN"

        @JvmStatic
        fun newInstance(screen: AppAnalyticsScreen) = DiscountDialog().apply {
            arguments = bundleOf(ARG_SCREEN to screen.category)
        }
    }
}
