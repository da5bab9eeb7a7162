/*
 * Shows instructions for fixing a tag: keyed marketing text for the title, description, bottom
 * note and two buttons, plus an instruction image rendered as HTML in infoImage. onCreateView
 * inflates the binding, sets all text and reads the image base URL and path into imageLocation and
 * imagePath. onResume, which the lifecycle runs after onCreateView, logs the screen, hides the up
 * arrow, renders the image and wires the buttons. The done button opens a confirmation dialog
 * whose OK leads to DashboardFragment, and the help button opens HelpFragment. With up navigation
 * hidden and back consumed, this code offers no other way off the screen.
 */
package com.talvario.drivewell.features.alertCards.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwFragment
import com.talvario.drivewell.databinding.FragmentTagErrorStateBinding
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.getMarketingMaterialString

@SuppressWarnings("ViewConstructor")
class TagFixDetailsFragment
    : DwFragment() {

    // Holds the view tree only between onCreateView and onDestroyView; onDestroyView clears it.
    private var _viewBinding: FragmentTagErrorStateBinding? = null

    // Set in onCreateView and read in onResume; reading either field before onCreateView throws
    // UninitializedPropertyAccessException.
    private lateinit var imageLocation: String
    private lateinit var imagePath: String

    companion object {
        const val TAG = "TagFixDetailsFragment"

        @JvmStatic
        fun newInstance() = TagFixDetailsFragment()
    }

    init {
        mLayoutResId = R.layout.fragment_tag_error_state
        mTitleResId = R.string.tag_error_action_bar_title
    }

    override fun onPause() {
        super.onPause()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION,
            "screen_disappear", AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION, null)
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION,
            "screen_appear", AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION, null)

        // Hiding the up arrow works together with onBackPressed returning true, so the user leaves
        // only through the two buttons.
        mActivity.setDisplayHomeAsUpEnabled(false)

        mActivity.setActionBarTitle(getMarketingMaterialString(
            "LINK_TAG_NAV_TITLE",
            mActivity.getString(R.string.tag_error_action_bar_title),
            mActivity))

        getViewBinding().run {
            // A transparent background lets the layout behind show around the image.
            infoImage.setBackgroundColor(0x00000000)

            // imageLocation is the base URL against which the relative imagePath in the img tag
            // resolves. The style limits the image width to the container and keeps its aspect
            // ratio through the automatic height.
            infoImage.loadDataWithBaseURL(
                imageLocation,
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + "<html><center><img src=\"" + imagePath + "\"></html>",
                "text/html",
                "utf-8",
                "")
            infoImage.visibility = View.VISIBLE
            infoText.visibility = View.VISIBLE
            button1.setOnClickListener {

                analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION,
                    "button_tap", AppAnalyticsScreenDw.FIX_TAG_SCREEN_BUTTON1, null)

                // A new dialog is built on every tap. Unlike the other text here,
                // getMarketingString takes the resource id itself rather than a resolved string.
                val builder = AlertDialog.Builder(mActivity)
                builder.setMessage(getMarketingString(
                    "LINK_TAG_DONE_POPUP_TEXT",
                    R.string.tag_done_popup_text))
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()

                    mActivity.showFragment("DashboardFragment")
                }
                builder.create().show()
            }

            // Logs its own tap event before navigating, so the two buttons can be told apart in
            // analytics.
            button2.setOnClickListener {

                analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.FIX_TAG_INSTRUCTION,
                    "button_tap", AppAnalyticsScreenDw.FIX_TAG_SCREEN_BUTTON2, null)

                mActivity.showFragment("HelpFragment")
            }
        }
    }

    // Throws NullPointerException if called before onCreateView or after onDestroyView.
    private fun getViewBinding(): FragmentTagErrorStateBinding = _viewBinding!!

    @SuppressWarnings("MagicNumber")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTagErrorStateBinding.inflate(inflater, container, false)

        var textView: TextView = getViewBinding().title

        textView.text = getMarketingMaterialString(
            "LINK_TAG_TITLE",
            mActivity.getString(R.string.tag_title),
            mActivity)

        textView = getViewBinding().description

        textView.text = getMarketingMaterialString(
            "LINK_TAG_DESCRIPTION",
            mActivity.getString(R.string.tag_format),
            mActivity)

        textView = getViewBinding().infoText

        textView.text = getMarketingMaterialString(
            "LINK_TAG_BOTTOM_TEXT",
            mActivity.getString(R.string.tag_next_step),
            mActivity)

        getViewBinding().button1.text = getMarketingMaterialString(
            "LINK_TAG_DONE_BUTTON",
            mActivity.getString(R.string.tag_done_button_text),
            mActivity)

        getViewBinding().button2.text = getMarketingMaterialString(
            "LINK_TAG_HELP_BUTTON",
            mActivity.getString(R.string.tag_help_button_text),
            mActivity)

        // Both values must be assigned here because onResume builds the HTML from them.
        imageLocation = mActivity.getString(R.string.base_ftp_url)
        imagePath = mActivity.getString(R.string.tag_instruction_image_url)

        return getViewBinding().root
    }

    // Back navigation is consumed on this screen
    override fun onBackPressed() = true

    // Releases the binding; the next onCreateView inflates a fresh one.
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
