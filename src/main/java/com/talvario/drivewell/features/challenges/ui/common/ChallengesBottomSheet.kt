package com.talvario.drivewell.features.challenges.ui.common

import M3.m0_2
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.talvario.drivewell.R
import com.talvario.drivewell.databinding.ChallengesBottomSheetBinding
import com.talvario.drivewell.util.loadImageWithPicasso
import com.talvario.drivewell.util.setBackgroundColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class ChallengesBottomSheet(
    private val logAnalytics: () -> Unit = {},
    private val onButtonTap: () -> Unit = {}
) : BottomSheetDialogFragment() {

    /**
     * The texts and the image go in the arguments, so the sheet that the system rebuilds (after a
     * rotation, for example) shows them again; the callbacks cannot go there, so it has none.
     */
    constructor(
        title: String,
        bodyText: String? = null,
        imageUrl: String,
        logAnalytics: () -> Unit,
        onButtonTap: () -> Unit
    ) : this(logAnalytics, onButtonTap) {
        arguments = bundleOf(ARG_TITLE to title, ARG_BODY_TEXT to bodyText, ARG_IMAGE_URL to imageUrl)
    }

    private val title: String get() = requireArguments().getString(ARG_TITLE)!!
    private val bodyText: String? get() = requireArguments().getString(ARG_BODY_TEXT)
    private val imageUrl: String get() = requireArguments().getString(ARG_IMAGE_URL)!!

    /**
     * Null until the view is first created, false once it is created, true after any dismissal.
     * Only this class sets it.
     */
    var isDismissed: Boolean? = null
        private set

    companion object {
        const val TAG = "ChallengesDialog"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_BODY_TEXT = "ARG_BODY_TEXT"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
    }

    private var _viewBinding: ChallengesBottomSheetBinding? = null
    /**
     * Valid only from onCreateView until onDestroy. Reading it outside that window throws
     * NullPointerException.
     */
    private val viewBinding: ChallengesBottomSheetBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ChallengesBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference here means the destroyed fragment no longer holds its views.
        _viewBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        dialog?.let {
            // The cast throws ClassCastException if the dialog is not a BottomSheetDialog. With no dialog, this
            // setup is skipped.
            setBehaviour(it as BottomSheetDialog)
        }
        // Runs each time the view is created, so a recreated view logs again (a rebuilt sheet's does nothing).
        logAnalytics()
        isDismissed = false
    }

    private fun configureUI() {
        setBackgroundColor(Color.WHITE)

        viewBinding.txtPopupTitle.apply {
            // Markup in the title is rendered, not shown as literal text.
            text = Html.fromHtml(title, 0)
            setTypeface(Typeface.DEFAULT_BOLD)
        }

        // Hidden first so that a null bodyText leaves no empty body on screen.
        viewBinding.body.visibility = View.GONE
        bodyText?.let {
            viewBinding.body.text = Html.fromHtml(it, 0)
            viewBinding.body.visibility = View.VISIBLE
        }

        // Run the button callback and close the sheet on the fragment's lifecycle scope
        viewBinding.imgDismiss.setOnClickListener {
            m0_2.H(this).launch {
                onButtonTap()
                dismiss()
            }
        }

        context?.let {
            // With no context the image is never requested.
            loadImageWithPicasso(it, imageUrl, R.drawable.placeholder, viewBinding.imgPopup)
        }
    }

    private fun setBehaviour(dialog: BottomSheetDialog) {
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.saveFlags = -1

        // onShow runs when the dialog is shown, not at this earlier point.
        dialog.setOnShowListener {
            onShow(dialog)
        }
    }

    private fun onShow(dialog: BottomSheetDialog) {
        dialog.behavior.state = 3
    }
}
