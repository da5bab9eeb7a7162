/*
 * Shows a dialog fragment with an HTML title, a remote image and a dismiss button, and reports
 * whether it has been dismissed. The title and image URL are read from the fragment arguments on
 * each access, while the two callbacks exist only in the constructor. The view is inflated and
 * filled in onCreateView, widened in onStart and logged in onViewCreated.
 */
package com.talvario.drivewell.features.challenges.ui.common

import M3.m0_2
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.talvario.drivewell.R
import com.talvario.drivewell.databinding.ChallengesDialogBinding
import com.talvario.drivewell.util.loadImageWithPicasso
import androidx.appcompat.app.AppCompatDialogFragment
import kotlinx.coroutines.launch

class ChallengesDialog(
    private val logAnalytics: () -> Unit = {},
    private val onButtonTap: () -> Unit = {}
) : AppCompatDialogFragment() {

    /**
     * The title and the image go in the arguments, so the dialog that the system rebuilds (after a
     * rotation, for example) shows them again; the callbacks cannot go there, so it has none.
     */
    constructor(title: String, imageUrl: String, logAnalytics: () -> Unit, onButtonTap: () -> Unit) : this(logAnalytics, onButtonTap) {
        arguments = bundleOf(ARG_TITLE to title, ARG_IMAGE_URL to imageUrl)
    }

    // The !! throws if the arguments have no title, for example when only the primary constructor
    // was used; requireArguments throws when there are no arguments at all.
    private val title: String get() = requireArguments().getString(ARG_TITLE)!!
    private val imageUrl: String get() = requireArguments().getString(ARG_IMAGE_URL)!!

    // null until a view is created, false once onViewCreated runs, and true after onDismiss.
    var isDismissed: Boolean? = null
        private set

    companion object {
        const val TAG = "ChallengesDialog"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
    }

    // Set in onCreateView and cleared in onDestroy; reading viewBinding outside that span throws.
    private var _viewBinding: ChallengesDialogBinding? = null
    private val viewBinding: ChallengesDialogBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ChallengesDialogBinding.inflate(inflater, container, false)
        // configureUI reads viewBinding, so it must run after the inflate above.
        configureUI()
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissed = true
    }

    override fun onStart() {
        super.onStart()

        // Make the dialog 80% of the screen width
        if (dialog != null && dialog!!.window != null) {
            val params = dialog!!.window!!.attributes
            val displayMetrics = resources.displayMetrics
            // With a 1080-pixel-wide screen, the width becomes 864 pixels.
            params.width = (displayMetrics.widthPixels * .80).toInt()

            dialog!!.window!!.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view logs again.
        logAnalytics()
        isDismissed = false
    }

    private fun configureUI() {
        viewBinding.txtPopupTitle.apply {
            text = Html.fromHtml(title, 0)
            setTypeface(Typeface.DEFAULT_BOLD)
        }

        // Run the button callback and close the dialog on the fragment's lifecycle scope
        viewBinding.imgDismiss.setOnClickListener {
            m0_2.H(this).launch {
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                onButtonTap()
                dismiss()
            }
        }

        // When the fragment has no context, no image is loaded.
        context?.let {
            loadImageWithPicasso(it, imageUrl, R.drawable.placeholder, viewBinding.logo)
        }
    }
}
