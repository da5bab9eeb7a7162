/*
 * Shows the improve-score screen on the shared tag-error layout. It fills the layout with keyed
 * marketing text, puts the user score threshold into the description, and links one button to the
 * tips pager. onCreateView inflates the binding and sets all text. onResume logs the appearance,
 * retitles the action bar and attaches the click handler, and onPause logs the disappearance. The
 * binding exists only between onCreateView and onDestroyView, so every access through
 * getViewBinding must fall inside that window.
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
import com.talvario.drivewell.features.alertCards.domain.AlertsCardRepo
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.fromHtmlModeCompact
import com.talvario.drivewell.util.getMarketingMaterialString

@SuppressWarnings("ViewConstructor")
class ImproveScoreFragment
    : DwFragment() {

    // Nullable so the view tree can be released in onDestroyView while the fragment instance
    // itself lives on.
    private var _viewBinding: FragmentTagErrorStateBinding? = null

    companion object {
        const val TAG = "ImproveScoreFragment"

        @JvmStatic
        fun newInstance() = ImproveScoreFragment()
    }

    // Assigned at construction, so both ids are in place before any lifecycle callback runs.
    init {
        mLayoutResId = R.layout.fragment_tag_error_state
        mTitleResId = R.string.improve_score_label
    }

    override fun onPause() {
        super.onPause()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.IMPROVE_SCORE,
            "screen_disappear", AppAnalyticsScreenDw.IMPROVE_SCORE, null)
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.IMPROVE_SCORE,
            "screen_appear", AppAnalyticsScreenDw.IMPROVE_SCORE, null)

        mActivity.setActionBarTitle(getMarketingMaterialString(
            "IMPROVE_SCORE_NAV_TITLE",
            mActivity.getString(R.string.improve_score_label),
            mActivity))

        // Attached on every resume; setOnClickListener replaces the earlier listener, so repeated
        // resumes still leave a single handler.
        getViewBinding().button2.setOnClickListener {

            analyticsLogger.logCustomEvent(AppAnalyticsScreenDw.IMPROVE_SCORE,
                "button_tap", AppAnalyticsScreenDw.IMPROVE_SCORE_DETAILS_BUTTON,
                null)

            mActivity.showFragment("TipsViewPagerFragment")
        }
    }

    // Throws NullPointerException if called before onCreateView or after onDestroyView.
    private fun getViewBinding(): FragmentTagErrorStateBinding = _viewBinding!!



    @SuppressWarnings("MagicNumber")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTagErrorStateBinding.inflate(inflater, container, false)

        // Read once here, so later changes to the config reach the description only when the view
        // is recreated. If the config or its userScore is null, both placeholders are formatted as
        // the text null.
        val alertsUserConfig = AlertsCardRepo.mUserBehaviorAlertsConfig.value

        var textView: TextView = getViewBinding().title

        textView.text = getMarketingMaterialString(
            "IMPROVE_SCORE_TITLE",
            mActivity.getString(R.string.improve_score_title),
            mActivity)

        // Formatting runs before fromHtmlModeCompact, so the inserted threshold becomes part of
        // the markup that is parsed.
        textView = getViewBinding().description

        // The score threshold fills both placeholders of the description
        textView.text = String.format(getMarketingMaterialString(
            "IMPROVE_SCORE_DESCRIPTION",
            mActivity.getString(R.string.improve_score_description),
            mActivity),
            alertsUserConfig?.userScore?.threshold,
            alertsUserConfig?.userScore?.threshold).fromHtmlModeCompact()

        getViewBinding().button2.text = getMarketingMaterialString(
            "IMPROVE_SCORE_TOP_BUTTON_TEXT",
            mActivity.getString(R.string.improve_score_top_button_text),
            mActivity)

        // Only button2 is used on this screen, so the other button of the shared layout is removed
        // from the layout.
        getViewBinding().button1.visibility = View.GONE

        return getViewBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
