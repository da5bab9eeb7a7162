/*
 * Shows the tag-not-fixed status screen on the shared tag-error layout, with keyed marketing text
 * for the title, the description and both buttons. onCreateView inflates the binding and sets the
 * text. onResume logs the screen appearance, retitles the action bar and wires the buttons, and
 * onPause logs the disappearance. The top button leads to TagFixDetailsFragment, the
 * fix-instruction screen, and the bottom one to HelpFragment; each logs its own tap event first.
 */
package com.talvario.drivewell.features.alertCards.ui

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

class TagNotFixedFragment
    : DwFragment() {

    // Holds the view tree only between onCreateView and onDestroyView; onDestroyView clears it.
    private var _viewBinding: FragmentTagErrorStateBinding? = null

    companion object {
        const val TAG = "TagNotFixedFragment"

        @JvmStatic
        fun newInstance() = TagNotFixedFragment()
    }

    // Set at construction; onResume later passes the same title resource together with its keyed
    // action bar title.
    init {
        mLayoutResId = R.layout.fragment_tag_error_state
        mTitleResId = R.string.tag_not_fixed_nav_title
    }

    override fun onPause() {
        super.onPause()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.TAG_STATUS_SCREEN,
            "screen_disappear", AppAnalyticsScreenDw.TAG_STATUS_SCREEN, null)
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.TAG_STATUS_SCREEN,
            "screen_appear", AppAnalyticsScreenDw.TAG_STATUS_SCREEN, null)

        mActivity.setActionBarTitle(getMarketingMaterialString(
            "TAG_NOT_FIXED_NAV_TITLE",
            mActivity.getString(R.string.tag_not_fixed_nav_title),
            mActivity))

        getViewBinding().run {
            // Listeners are set again on every resume and replace the previous ones, so a tap
            // never fires twice.
            button2.setOnClickListener {

                analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.TAG_STATUS_SCREEN,
                    "button_tap", AppAnalyticsScreenDw.TAG_STATUS_SCREEN_BUTTON2, null)

                mActivity.showFragment("HelpFragment")
            }
            button1.setOnClickListener {

                analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.TAG_STATUS_SCREEN,
                    "button_tap", AppAnalyticsScreenDw.TAG_STATUS_SCREEN_BUTTON1, null)

                mActivity.showFragment("TagFixDetailsFragment")
            }
        }
    }

    // Throws NullPointerException outside the window from onCreateView to onDestroyView, for
    // example if a callback runs after the view is destroyed.
    private fun getViewBinding(): FragmentTagErrorStateBinding = _viewBinding!!

    @SuppressWarnings("MagicNumber")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTagErrorStateBinding.inflate(inflater, container, false)

        var textView: TextView = getViewBinding().title

        textView.text = getMarketingMaterialString(
            "TAG_NOT_FIXED_TITLE",
            mActivity.getString(R.string.tag_not_fixed_title),
            mActivity)

        textView = getViewBinding().description

        textView.text = getMarketingMaterialString(
            "TAG_NOT_FIXED_DESCRIPTION",
            mActivity.getString(R.string.tag_not_fixed_description),
            mActivity)

        // button1 is the top button, and its click handler in onResume opens the fix instructions.
        getViewBinding().button1.text = getMarketingMaterialString(
            "TAG_NOT_FIXED_TOP_BUTTON_TEXT",
            mActivity.getString(R.string.tag_not_fixed_top_button_text),
            mActivity)

        getViewBinding().button2.text = getMarketingMaterialString(
            "TAG_NOT_FIXED_BOTTOM_BUTTON_TEXT",
            mActivity.getString(R.string.tag_not_fixed_bottom_button_text),
            mActivity)

        return getViewBinding().root
    }

    // Releases the binding; the next onCreateView inflates a fresh one.
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
