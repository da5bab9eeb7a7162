/*
 * Runs a dashboard card that shows the first joined challenge with its achievements, or a message
 * offering a challenge to join, driven by flows from ChallengeDashViewModel. createView inflates
 * the binding and starts the card hidden. onViewCreated then gets the view model from the
 * dashboard fragment's store, calls refresh, and observe subscribes to the card-type, API-failure
 * and completed-dialog flows, each launched in the dashboard's view lifecycle. Every observe
 * method first checks that mViewModel is initialized, so calling observe before onViewCreated
 * subscribes to nothing.
 */
package com.talvario.drivewell.features.challenges.ui.dashboard

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.databinding.DashChallengeLayoutBinding
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievementIdValue
import com.talvario.drivewell.features.challenges.data.model.ChallengeIdValue
import com.talvario.drivewell.features.challenges.ui.common.ChallengeAchievementsRecyclerAdapter
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import com.talvario.drivewell.features.challenges.ui.common.ChallengesBottomSheet
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.Utils
import com.talvario.drivewell.widgets.FixedWidthUniformSpreadLLayoutManager
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

/** Made anew by the FragmentManager (a rebuilt activity) with no dashboard: onAttach takes it from the parent. */
class ChallengeDashCard(dashboard: DashboardFragment? = null) : DashboardCardManager(R.layout.dash_challenge_layout, dashboard) {

    /**
     * Assigned in createView; reading viewBinding before then throws, so every method that touches
     * the views needs createView to have run.
     */
    private var _viewBinding: DashChallengeLayoutBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Assigned in onViewCreated from the dashboard's ViewModelStore, so the card gets the same
     * instance as any other user of that store and class.
     */
    private lateinit var mViewModel: ChallengeDashViewModel

    init {
        mIsInDashboard = true
    }

    /**
     * Hides the card and the join message together; used at creation and whenever hideDashCards
     * emits true.
     */
    private fun hideUI() {
            hide(true)
            showChallengeAvailableMessage(false)
    }

    /**
     * Each achievement tap logs the achievement type to analytics and then opens the achievements
     * dialog on the activity's fragment manager.
     */
    private fun initAdapter() {
        viewBinding.achievementsList.adapter = ChallengeAchievementsRecyclerAdapter(mActivity,
            onAchievementClick = { item, context ->
                mActivity.analyticsLogger.logCustomEvent(
                    AppAnalyticsScreenDefault.OVERVIEW, "button_tap",
                    AppAnalyticsScreenDw.VIEW_CHALLENGE_BADGE,
                    ChallengeAchievementIdValue(item.type)
                )
                val fragmentManager = mActivity.supportFragmentManager
                ChallengeUtils.showAchievementsDialog(
                    item, context, fragmentManager
                )
            }, showDetailPopup = true
        )
    }

    private fun notifyAdapter(challenge: Challenge) {
        // More than three achievements get a scrolling horizontal list, e.g. four items; three or
        // fewer, e.g. two, get FixedWidthUniformSpreadLLayoutManager.
        val layoutManager = if (challenge.achievements.size > 3) {
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        } else {
            FixedWidthUniformSpreadLLayoutManager(mActivity)
        }
        // The layout manager is replaced on every call, but the adapter is created only once, the
        // first time it is found null.
        viewBinding.achievementsList.layoutManager = layoutManager
        val adapter = viewBinding.achievementsList.adapter
        if (adapter == null) {
            initAdapter()
        }
        // Reads the adapter again because initAdapter may have just set it; the nullable cast
        // skips submitList if it is still missing.
        val recyclerAdapter = viewBinding.achievementsList.adapter as ChallengeAchievementsRecyclerAdapter?
        recyclerAdapter?.submitList(challenge.achievements, challenge.startDate)
    }

    private fun observeOnApiFailures() {
        if (::mViewModel.isInitialized) {
            // combine pairs the latest value of each flag and emits again whenever either flag
            // emits, once both have emitted at least once.
            val allCardsApiFailed = combine(
                mViewModel.joinedChallengesAPIFailed,
                mViewModel.joinableChallengesAPIFailed
            ) { joinedChallengeApiFailed: Boolean, joinableChallengeApiFailed: Boolean ->
                if (joinableChallengeApiFailed || joinedChallengeApiFailed) {
                    // The extra text is added only when exactly one call failed, e.g. joined true
                    // and joinable false; if both failed, an empty string fills the placeholder.
                    val showApiFailureMsg = mDashboard.getString(
                        R.string.challenges_api_error_common_message,
                        if (joinedChallengeApiFailed != joinableChallengeApiFailed)
                            mDashboard.getString(R.string.challenges_api_error_with_expect_joined_challenge_card)
                        else
                            ""
                    )
                    // The toast can appear again on each later emission for as long as either flag
                    // stays true.
                    Toast.makeText(mDashboard.context, showApiFailureMsg, Toast.LENGTH_LONG)
                        .show()
                }
            }
            // The combined flow does nothing until it is launched here against the dashboard's
            // view lifecycle.
            allCardsApiFailed.launchFlowInLifecycle(mDashboard.viewLifecycleOwner)
        }
    }

    private fun observeOnCardType() {
        if (::mViewModel.isInitialized) {
            // true shows the join message and false hides it, through
            // showChallengeAvailableMessage.
            val showJoinFlow = mViewModel.showJoinDashCard.onEach { isAvailable ->
                showChallengeAvailableMessage(isAvailable)
            }
            showJoinFlow.launchFlowInLifecycle(mDashboard.viewLifecycleOwner)

            val joinedFlow = mViewModel.showJoinedDashCard.onEach { challenges ->
                if (challenges.isNotEmpty()) {
                    // Only the first challenge in the list is shown, and card_appear is logged on
                    // every emission that has a non-empty list.
                    val challenge = challenges[0]
                    showUI(challenge)
                    mActivity.analyticsLogger.logCustomEvent(
                        AppAnalyticsScreenDefault.OVERVIEW,
                        "card_appear",
                        AppAnalyticsScreenDw.CHALLENGE_CARD,
                        ChallengeIdValue(challenge.id)
                    )
                } else {
                    // An empty list hides the card but leaves the join message as it is, unlike
                    // hideUI.
                    hide(true)
                }
            }
            joinedFlow.launchFlowInLifecycle(mDashboard.viewLifecycleOwner)

            // false values are dropped, so this flow can only hide; the card comes back only
            // through the other two flows.
            val hideFlow = mViewModel.hideDashCards.filter { it }.onEach {
                hideUI()
            }
            hideFlow.launchFlowInLifecycle(mDashboard.viewLifecycleOwner)
        }
    }

    /**
     * Kept across emissions so that a later completion event does not open a second sheet over one
     * still showing.
     */
    private var mCompletedDialog: ChallengesBottomSheet? = null

    private fun observeOnCompletedDialog() {
        if (::mViewModel.isInitialized) {
            val flow = mViewModel.showCompletedDialog.onEach { challenge ->
                val imageUrl =
                    "${ChallengeUtils.getChallengeBaseUrl(mActivity)}/CHALLENGE_COMPLETED_POPUP_IMAGE.png"
                // Returns early while an earlier sheet exists and is not known to be dismissed;
                // the challenge is then not acknowledged, because ackCompletedDialogShown runs
                // only at the end.
                if (mCompletedDialog != null && mCompletedDialog?.isDismissed != true) return@onEach
                // The resource string is passed together with a fixed key to
                // getMarketingMaterialString, and its result becomes the title.
                var title = mDashboard.resources.getString(R.string.challenge_completed_popup_title)
                title = ChallengeUtils.getMarketingMaterialString(
                    "CHALLENGE_COMPLETED_POPUP_TITLE",
                    title,
                    mActivity
                )
                // The key is built from the handle, e.g. handle STEPS gives
                // STEPS_COMPLETED_POPUP_BODY.
                var desc = "${challenge.handle}_COMPLETED_POPUP_BODY"
                desc = ChallengeUtils.getChallengeServerString(challenge, desc, mActivity)

                // The first lambda logs popup_appear and the second logs the dismiss tap, both
                // with the challenge id.
                mCompletedDialog = ChallengesBottomSheet(title, desc, imageUrl, {
                    mActivity.analyticsLogger.logCustomEvent(
                        AppAnalyticsScreenDefault.OVERVIEW,
                        "popup_appear",
                        AppAnalyticsScreenDw.CHALLENGE_ACHIEVED,
                        ChallengeIdValue(challenge.id)
                    )
                }, {
                    mActivity.analyticsLogger.logCustomEvent(
                        AppAnalyticsScreenDefault.OVERVIEW,
                        "button_tap",
                        AppAnalyticsScreenDw.CHALLENGE_ACHIEVED_DISMISS,
                        ChallengeIdValue(challenge.id)
                    )
                })

                mCompletedDialog?.show(mDashboard.parentFragmentManager, "ChallengesDialog")
                // Acknowledges the challenge to the view model right after the sheet is shown.
                mViewModel.ackCompletedDialogShown(challenge.id)
            }
            flow.launchFlowInLifecycle(mDashboard.viewLifecycleOwner)
        }
    }

    private fun showChallengeAvailableMessage(isJoinAvailable: Boolean) {
        // Looks up message_content in the dashboard's view, not in this card's binding, and
        // returns silently if either one is missing.
        val parent = mDashboard.view ?: return
        val messageView = parent.findViewById<TextView>(R.id.message_content) ?: return
        // Even when join is available, the message is hidden if the view model is not yet
        // initialized.
        if (isJoinAvailable && ::mViewModel.isInitialized) {
            val challenge = mViewModel.selectedChallenge
            val config = ChallengeUtils.getChallengeAvailableConfig(mActivity)
            messageView.visibility = View.VISIBLE
            // The challenge is captured now, so a click uses this value even if the selection
            // changes afterwards.
            messageView.setOnClickListener { onChallengeAvailableClick(challenge) }
            val title = mActivity.resources.getString(R.string.challenge_available_match)
            messageView.setText(config.getTextFromKey(mActivity, title), TextView.BufferType.SPANNABLE)
            messageView.textSize = config.textSize.toFloat()
            messageView.gravity = Utils.getGravityFromConfig(config.textAlignment)
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            messageView.setBackgroundColor(Color.parseColor(config.backgroundColor))
            messageView.setTextColor(Color.parseColor(config.textColor))
            mActivity.analyticsLogger.logCustomEvent(
                AppAnalyticsScreenDefault.OVERVIEW,
                "card_appear",
                AppAnalyticsScreenDw.CHALLENGE_AVAILABLE_CARD,
                challenge?.let { ChallengeIdValue(it.id) }
            )
        } else messageView.visibility = View.GONE
    }

    private fun onChallengeAvailableClick(
        challenge: Challenge?,
    ) {
        mActivity.analyticsLogger.logCustomEvent(
            AppAnalyticsScreenDefault.OVERVIEW,
            "button_tap",
            AppAnalyticsScreenDw.VIEW_NEW_CHALLENGE,
            challenge?.let { ChallengeIdValue(it.id) })
        // With a selected challenge the click opens ActiveChallengeFragment; without one it opens
        // AllChallengesFragment.
        if (challenge != null) {
            mActivity.showFragment("ActiveChallengeFragment")
        } else {
            // Selects tab index 0 before AllChallengesFragment is shown.
            mViewModel.setSelectTabIndex(0)
            mActivity.showFragment("AllChallengesFragment")
        }
    }

    /**
     * show runs before the list and texts are filled, so the card becomes visible first.
     */
    private fun showUI(challenge: Challenge) {
        show()
        notifyAdapter(challenge)
        updateUI(challenge)
    }

    private fun updateUI(challenge: Challenge) {
        // The title comes from the key handle_DASHBOARD_TITLE, e.g. STEPS_DASHBOARD_TITLE.
        viewBinding.cardTitle.text =
            ChallengeUtils.getChallengeServerString(challenge, "${challenge.handle}_DASHBOARD_TITLE", mActivity)
        viewBinding.cardTitle.typeface = Typeface.DEFAULT_BOLD

        viewBinding.numDaysLeftText.text = ChallengeUtils.getChallengeStatusTitle(challenge, mActivity)
        val arrowString = viewBinding.navigateArrow.context.resources.getString(R.string.dashboard_arrow)
        viewBinding.navigateArrow.text =
            ChallengeUtils.getMarketingMaterialString("CHALLENGE_VIEW_DETAILS", arrowString, viewBinding.navigateArrow.context)
        // The listener is replaced on each update and captures the challenge being shown at that
        // time.
        viewBinding.navigateArrow.setOnClickListener {
            mActivity.analyticsLogger.logCustomEvent(
                AppAnalyticsScreenDefault.OVERVIEW,
                "button_tap",
                AppAnalyticsScreenDw.VIEW_CHALLENGE_DETAILS,
                ChallengeIdValue(challenge.id)
            )
            // Records the tapped challenge in the view model before navigating, and only if the
            // view model exists.
            if (::mViewModel.isInitialized) {
                mViewModel.selectChallenge(challenge)
            }
            mActivity.showFragment("ActiveChallengeFragment")
        }
    }

    override fun createView(): View {
        // Inflated without attaching to mParentlayout; the root is kept as mCardView and returned.
        _viewBinding = DashChallengeLayoutBinding.inflate(mInflater, mParentlayout, false)
        mCardView = viewBinding.root

        // The join button is always hidden here, and no other code in this class changes it.
        viewBinding.joinButton.visibility = View.GONE
        // The card starts hidden and is shown only when showJoinedDashCard emits a non-empty list.
        hideUI()

        return mCardView
    }

    /**
     * The three subscriptions are independent, and each one returns without subscribing if
     * mViewModel is uninitialized.
     */
    fun observe() {
        observeOnCardType()
        observeOnApiFailures()
        observeOnCompletedDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the dashboard's store, factory and creation extras rather than this card's
        // own.
        mViewModel = ViewModelProvider(
            mDashboard.viewModelStore,
            mDashboard.defaultViewModelProviderFactory,
            mDashboard.defaultViewModelCreationExtras
        )[ChallengeDashViewModel::class.java]
        // refresh is called before observe subscribes to the view model's flows.
        mViewModel.refresh()
        observe()
    }

    companion object {
        const val TAG = "ChallengeDashCard"
    }
}
