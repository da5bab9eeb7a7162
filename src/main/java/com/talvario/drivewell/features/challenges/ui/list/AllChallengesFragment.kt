/*
 * Shows the challenge list screen: a three-segment control (active, future, past) above a single
 * RecyclerView, fed by flows from ChallengesListViewModel. onViewCreated gets the view model,
 * builds the UI, and then subscribes to its flows. Segment taps go to mViewModel.check. The
 * current checked id (0, 2 or 4) decides which of the three list flows and three empty-text flows
 * may touch the shared list. A change of checked index installs a fresh adapter and logs a
 * disappear event for the old segment and an appear event for the new one. Both view bindings are
 * nulled in onDestroyView, so collectors reach views only through null-safe calls.
 */
package com.talvario.drivewell.features.challenges.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.databinding.FragmentChallengesAllBinding
import com.talvario.drivewell.databinding.FragmentChallengesAllSegmentedControlBinding
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievementIdValue
import com.talvario.drivewell.features.challenges.data.model.ChallengeIdValue
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import com.talvario.drivewell.features.challenges.ui.common.ChallengesDialog
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.visibleState
import com.talvario.sdk.types.AppAnalyticsScreen
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import android.app.Dialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment whose lifecycle callbacks, analytics overrides and view-model flow collectors together
 * drive the segmented challenge list.
 */
@AndroidEntryPoint
class AllChallengesFragment : Hilt_AllChallengesFragment() {
    /**
     * Assigned in onViewCreated; the isInitialized checks elsewhere guard callbacks that could run
     * before that assignment.
     */
    private lateinit var mViewModel: ChallengesListViewModel

    /**
     * Outer binding holding the segmented control, the loading view and the container into which
     * the list binding's root is placed.
     */
    private var _viewBinding: FragmentChallengesAllSegmentedControlBinding? = null

    /**
     * Inner list binding (swipe refresh, RecyclerView, empty-state views); it is created in
     * onCreateView and attached in setupSegmentedControlGroup.
     */
    private var _challengesListViewBinding: FragmentChallengesAllBinding? = null

    /**
     * Last generic failure popup shown by showGenericAlertOnFailure, shared by all three failure
     * flows so that only one is visible at a time.
     */
    private var errorPopup: Dialog? = null

    init {
        mLayoutResId = 2131624089
    }

    companion object {
        @JvmStatic
        fun newInstance(): AllChallengesFragment {
            return AllChallengesFragment()
        }

        /**
         * Labels sent with screen analytics events; getAnalyticsLabel maps checked ids 0, 2 and 4
         * to these three.
         */
        private const val ANALYTICS_ACTIVE_LABEL = "active"
        private const val ANALYTICS_FUTURE_LABEL = "future"
        private const val ANALYTICS_PAST_LABEL = "past"
        const val TAG = "AllChallengesFragment"
    }

    override val screenAnalyticsName: AppAnalyticsScreenDw
        get() = AppAnalyticsScreenDw.CHALLENGES_LIST

    override fun onPause() {
        super.onPause()
        logScreenDisappear()
    }

    /**
     * Logs the appear event before asking the view model to set its initial check, which only
     * happens if it has not been done already.
     */
    override fun onResume() {
        super.onResume()
        logScreenAppear()
        mViewModel.setInitialCheckIfNotDone()
    }

    /**
     * Adds the current segment's label to the appear and disappear events; if no segment is
     * checked yet (null id), nothing is logged.
     */
    override fun logAnalyticsForScreen(
        screen: AppAnalyticsScreen,
        appear: Boolean
    ) {
        val currentTabIndex = mViewModel.getCurrentCheckedId()
        if (currentTabIndex != null) {
            analyticsLogger.logCustomEvent(
                screenAnalyticsName,
                if (appear) "screen_appear" else "screen_disappear",
                getAnalyticsLabel(currentTabIndex),
                null
            )
        }
    }

    // Checked ids: 0 = active, 2 = future, 4 = past
    private fun getAnalyticsLabel(currentTabIndex: Int?): String {
        // Any id other than 0, 2 or 4 falls to null, and the !! then throws a
        // NullPointerException, so callers must pass a checked id.
        return when (currentTabIndex) {
            0 -> ANALYTICS_ACTIVE_LABEL
            2 -> ANALYTICS_FUTURE_LABEL
            4 -> ANALYTICS_PAST_LABEL
            else -> null
        }!!
    }

    /**
     * Wires the segment control and swipe refresh, hides the empty view, and installs an adapter
     * before any data flow can call submitList on it.
     */
    private fun initUIState() {
        setupSegmentedControlGroup()
        setupSwipeRefreshLayout()
        _challengesListViewBinding?.let { binding ->
            binding.noChallengeView.visibility = View.GONE
            refreshRecyclerView(binding.challengesList)
        }
    }

    /**
     * Logs the disappear event for the segment being left, then calls
     * setAppearedAnalyticsLogged(false) before the next logScreenAppear runs.
     */
    private fun logPreviousScreenDisappear(
        currentTabIndex: Int
    ) {
        analyticsLogger.logCustomEvent(
            screenAnalyticsName,
            "screen_disappear",
            getAnalyticsLabel(currentTabIndex),
            null
        )
        setAppearedAnalyticsLogged(false)
    }

    /**
     * All three failure flows share showGenericAlertOnFailure, so a failure of the full fetch and
     * partial joined or joinable failures each raise at most one popup while one is showing.
     */
    private fun observeOnFailureStatus() {
        if (::mViewModel.isInitialized) {
            showGenericAlertOnFailure(mViewModel.allChallengesFetchFailed)
            showGenericAlertOnFailure(mViewModel.joinedChallengesPartialAPIFailed)
            showGenericAlertOnFailure(mViewModel.joinableChallengesPartialAPIFailed)
        }
    }

    private fun observeOnJoinChallengeFailure() {
        if (::mViewModel.isInitialized) {
            // Each join failure logs the challenge id, then shows the generic failure popup
            // directly, without the errorPopup de-duplication.
            val enrolledChallengeFailureAnalyticsFlow = mViewModel.challengeJoinFailed.onEach { status ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName,
                    "api_request",
                    AppAnalyticsScreenDw.JOIN_CHALLENGE_FAILED,
                    ChallengeIdValue(status.challengeId)
                )
                ChallengeUtils.showGenericApiFailurePopup(mActivity)
            }
            enrolledChallengeFailureAnalyticsFlow.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }

    private fun observeOnJoinSuccessPopup() {
        if (::mViewModel.isInitialized) {
            // For each join success, logs the event and opens a ChallengesDialog with a marketing
            // title (with a string resource as fallback) and a fixed image path under the
            // challenge base URL.
            val enrolledChallengeSuccessAnalyticsFlow = mViewModel.showJoinSuccessDialog.onEach { status ->
                val challenge = status.challenge
                val imageUrl =
                    ChallengeUtils.getChallengeBaseUrl(mActivity) + "/CHALLENGE_JOIN_SUCCESS_IMAGE.png"
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName,
                    "api_request",
                    AppAnalyticsScreenDw.JOIN_CHALLENGE_SUCCESS,
                    ChallengeIdValue(challenge.id)
                )
                // The first lambda logs a button_tap dismiss event and the second a popup_appear
                // event, both for the same challenge id; when ChallengesDialog calls each one is
                // up to the dialog.
                ChallengesDialog(
                    ChallengeUtils.getMarketingMaterialString(
                        "CHALLENGE_JOIN_SUCCESS_POPUP_TITLE",
                        resources.getString(2131952746),
                        mActivity
                    ),
                    imageUrl,
                    {
                        analyticsLogger.logCustomEvent(
                            screenAnalyticsName,
                            "button_tap",
                            AppAnalyticsScreenDw.JOIN_CHALLENGE_ALL_SET_DISMISS,
                            ChallengeIdValue(challenge.id)
                        )
                    },
                    {
                        analyticsLogger.logCustomEvent(
                            screenAnalyticsName,
                            "popup_appear",
                            AppAnalyticsScreenDw.JOIN_CHALLENGE_ALL_SET,
                            ChallengeIdValue(challenge.id)
                        )
                    }
                ).show(
                    parentFragmentManager,
                    "ChallengesDialog"
                )
            }
            enrolledChallengeSuccessAnalyticsFlow.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }

    /**
     * The loading flow drives both the outer loading view and the swipe-refresh spinner. Each of
     * the three empty-text flows applies only when its own segment is checked, so a stale emission
     * for another segment leaves the shared list alone.
     */
    private fun observeOnLoading() {
        if (::mViewModel.isInitialized) {
            val loadingFlow = mViewModel.allChallengesLoading.onEach { isLoading ->
                _viewBinding?.loading?.visibility = isLoading.visibleState()
                setSwipeRefreshLoading(isLoading)
            }
            loadingFlow.launchFlowInLifecycle(viewLifecycleOwner)

            val activeEmptyTextFlow = mViewModel.showActiveEmptyText.onEach { isVisible ->
                val currentCheckedId = mViewModel.getCurrentCheckedId()

                if (currentCheckedId != null) {
                    if (currentCheckedId == 0) {
                        _challengesListViewBinding?.let { toggleEmptyText(it, isVisible) }
                    }
                }
            }
            activeEmptyTextFlow.launchFlowInLifecycle(viewLifecycleOwner)

            val pastEmptyTextFlow = mViewModel.showPastEmptyText.onEach { isVisible ->
                val currentCheckedId = mViewModel.getCurrentCheckedId()

                if (currentCheckedId != null) {
                    if (currentCheckedId == 4) {
                        _challengesListViewBinding?.let { toggleEmptyText(it, isVisible) }
                    }
                }
            }
            pastEmptyTextFlow.launchFlowInLifecycle(viewLifecycleOwner)

            val futureEmptyTextFlow = mViewModel.showFutureEmptyText.onEach { isVisible ->
                val currentCheckedId = mViewModel.getCurrentCheckedId()

                if (currentCheckedId != null) {
                    if (currentCheckedId == 2) {
                        _challengesListViewBinding?.let { toggleEmptyText(it, isVisible) }
                    }
                }
            }
            futureEmptyTextFlow.launchFlowInLifecycle(viewLifecycleOwner)

        }
    }

    /**
     * Configure UI for the given state
     */
    private fun observeOnUIState() {
        observeOnLoading()
        observeOnFailureStatus()
        observeOnJoinSuccessPopup()
        observeOnJoinChallengeFailure()
    }

    /**
     * The list binding is inflated against the outer root only for layout parameters and is not
     * attached. The !! holds because _viewBinding was assigned just above.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentChallengesAllSegmentedControlBinding.inflate(inflater, container, false)
        _challengesListViewBinding = FragmentChallengesAllBinding.inflate(inflater, _viewBinding?.root, false)
        return _viewBinding!!.root
    }

    /**
     * Clearing viewModelStore discards the current view model, so the next onViewCreated gets a
     * new ChallengesListViewModel from the provider.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _challengesListViewBinding = null
        viewModelStore.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be obtained before initUIState and the observers, because the
        // listeners and flow collectors below all read mViewModel.
        mViewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(ChallengesListViewModel::class.java)

        initUIState()
        observeOnUIState()
        // Each time the view reaches RESUMED, this waits for one value from the updateCheck
        // channel. A closed channel gives null and is ignored. Otherwise the value is used as a
        // child index in the segment group, and that child is checked, which fires the
        // checked-change listener and so mViewModel.check.
        lifecycleScope.launch {
            // Runs the block each time the view lifecycle reaches RESUMED and cancels it when it leaves that state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val update = mViewModel.updateCheck.receiveCatching().getOrNull()
                if (update != null) {
                    _viewBinding?.segmentedControlGroup?.let { group ->
                        group.check(group[update].id)
                    }
                }
            }
        }

        // Every emission is the segment index being left, and it produces the disappear event for
        // that segment.
        val previousCheckedIndexFlow: Flow<Int> = mViewModel.previousCheckedIndex.onEach { currentTabIndex ->
            logPreviousScreenDisappear(currentTabIndex)
        }
        previousCheckedIndexFlow.launchFlowInLifecycle(viewLifecycleOwner)

        // distinctUntilChanged skips repeats, so only a real segment change replaces the adapter,
        // which empties the list until the new segment's data arrives. It then hides the empty
        // view and logs the appear event for the new segment.
        val currentCheckedIndexFlow: Flow<Int?> = mViewModel.currentCheckedIndex.distinctUntilChanged().onEach {
            _challengesListViewBinding?.let {
                refreshRecyclerView(
                    it.challengesList
                )
            }
            _challengesListViewBinding?.noChallengeView?.visibility = View.GONE

            logScreenAppear()
        }
        currentCheckedIndexFlow.launchFlowInLifecycle(viewLifecycleOwner)

        // Each of the three list flows submits data only while its own segment (0 active, 2
        // future, 4 past) is checked. An emission while no segment is checked is dropped.
        val activeChallengesViewDataFlow: Flow<List<ChallengeRecyclerViewData>> = mViewModel.activeChallengesViewData.onEach { challenges ->
            val currentCheckedId = mViewModel.getCurrentCheckedId()
            if (currentCheckedId != null) {

                if (currentCheckedId == 0) {
                    updateAllChallenges(challenges)
                }
            }
        }
        activeChallengesViewDataFlow.launchFlowInLifecycle(viewLifecycleOwner)

        val futureChallengesViewDataFlow = mViewModel.futureChallengesViewData.onEach { challenges ->
            val currentCheckedId = mViewModel.getCurrentCheckedId()
            if (currentCheckedId != null) {
                if (currentCheckedId == 2) {
                    updateAllChallenges(challenges)
                }
            }
        }
        futureChallengesViewDataFlow.launchFlowInLifecycle(viewLifecycleOwner)

        val pastChallengesViewDataFlow = mViewModel.pastChallengesViewData.onEach { challenges ->
            val currentCheckedId = mViewModel.getCurrentCheckedId()
            if (currentCheckedId != null) {
                if (currentCheckedId == 4) {
                    updateAllChallenges(challenges)
                }
            }
        }
        pastChallengesViewDataFlow.launchFlowInLifecycle(viewLifecycleOwner)
    }

    /**
     * Clearing the container first leaves the list root as its only child; adding a view that
     * already has a parent would throw.
     */
    private fun setupSegmentedControlGroup() {
        _viewBinding?.apply {
            container.removeAllViews()
            container.addView(_challengesListViewBinding?.root)
            segmentedControlGroup.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Radio ids from the group are converted to indices by
            // ChallengeUtils.getIndexForCheckedId before reaching the view model.
            segmentedControlGroup.setOnCheckedChangeListener { _, id ->
                mViewModel.check(ChallengeUtils.getIndexForCheckedId(id))
            }
            // The segment titles come from marketing strings by key, with a string resource as the
            // fallback text.
            segmentedControlActive.text =
                ChallengeUtils.getMarketingMaterialString(
                    "CHALLENGES_LIST_ACTIVE_SEGMENT_TITLE",
                    getString(2131952082),
                    mActivity
                )
            segmentedControlFuture.text =
                ChallengeUtils.getMarketingMaterialString(
                    "CHALLENGES_LIST_UPCOMING_SEGMENT_TITLE",
                    getString(2131952084),
                    mActivity
                )
            segmentedControlPast.text =
                ChallengeUtils.getMarketingMaterialString(
                    "CHALLENGES_LIST_PAST_SEGMENT_TITLE",
                    getString(2131952083),
                    mActivity
                )
        }
    }

    private fun setupSwipeRefreshLayout() {
        _challengesListViewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // The refresh request goes to the view model with isSwipeRefresh = true; the spinner
            // is stopped later by the allChallengesLoading flow through setSwipeRefreshLoading.
            mViewModel.fetchDataForCurrentScreen(isSwipeRefresh = true)
        }
    }

    // An API request failed - show the generic failure popup
    private fun showGenericAlertOnFailure(
        failureFlow: Flow<String>
    ) {
        // A new popup is created only when there is none yet or the last one is no longer showing.
        // Otherwise the error is dropped, for example a second failure arriving while the first
        // popup is still open.
        val alertFlow = failureFlow.onEach {
            // show just one alert: drop subsequent errors while one is displayed
            if (errorPopup == null || !errorPopup!!.isShowing) {
                errorPopup = ChallengeUtils.showGenericApiFailurePopup(mActivity)
            }
        }
        alertFlow.launchFlowInLifecycle(viewLifecycleOwner)
    }

    /**
     * Called on setup and on every segment change. It sets a new LinearLayoutManager, a bottom
     * margin from a dimension resource, and a new ChallengesRecyclerAdapter, which drops any items
     * already shown. The cast requires the list's layout params to be MarginLayoutParams.
     */
    private fun refreshRecyclerView(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(view.context)
        val layoutParams = view.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            mActivity.getResources()
                .getDimensionPixelSize(2131165351)
        // Three callbacks: badge tap opens the achievements dialog, challenge tap selects the
        // challenge and shows the detail fragment, and join tap asks the view model to join by id.
        // Each one logs a button_tap event first.
        val adapter = ChallengesRecyclerAdapter(
            { achievement, titleText ->
                mActivity.analyticsLogger.logCustomEvent(
                    screenAnalyticsName,
                    "button_tap",
                    AppAnalyticsScreenDw.VIEW_CHALLENGE_BADGE,
                    ChallengeAchievementIdValue(achievement.type)
                )
                val challengeFragmentManager = mActivity.supportFragmentManager
                ChallengeUtils.showAchievementsDialog(
                    achievement,
                    titleText,
                    challengeFragmentManager
                )
            },
            { challenge ->
                mActivity.analyticsLogger.logCustomEvent(
                    screenAnalyticsName,
                    "button_tap",
                    AppAnalyticsScreenDw.VIEW_CHALLENGE_DETAILS,
                    ChallengeIdValue(challenge.id)
                )
                // The challenge is selected before the detail fragment is shown, so that fragment
                // can read the selection from the same view model.
                if (::mViewModel.isInitialized) {
                    mViewModel.selectChallenge(challenge)
                }
                mActivity.showFragment("ActiveChallengeFragment")
            }
        ) { id ->
            analyticsLogger.logCustomEvent(
                screenAnalyticsName,
                "button_tap",
                AppAnalyticsScreenDw.JOIN_CHALLENGE,
                ChallengeIdValue(id)
            )
            if (::mViewModel.isInitialized) {
                mViewModel.joinChallenge(id)
            }
        }
        view.adapter = adapter
    }

    private fun setSwipeRefreshLoading(isVisible: Boolean) {
        _challengesListViewBinding?.swipeRefreshLayout?.isRefreshing = isVisible
    }

    /**
     * Active, future, past lists.
     */
    private fun updateAllChallenges(viewData: List<ChallengeRecyclerViewData>) {
        // A non-empty list hides the empty view and sends a new mutable copy to the adapter. An
        // empty list only shows the empty view and leaves the old items in the adapter. If no
        // adapter is set, the safe cast skips submitList.
        _challengesListViewBinding?.let { binding ->
            if (viewData.isNotEmpty()) {
                toggleEmptyText(binding, false)
                (binding.challengesList.adapter as ChallengesRecyclerAdapter?)?.submitList(
                    viewData.toMutableList()
                )
            } else {
                toggleEmptyText(binding, true)
            }
        }
    }

    /**
     * Switches between the list and the empty view using one flag. The scroll container takes
     * visibleState(true) and the empty view takes visibleState(). It reloads the empty-state image
     * with Picasso on every call and picks texts for the current segment.
     */
    private fun toggleEmptyText(binding: FragmentChallengesAllBinding, visible: Boolean) {
        binding.scrollViewContainer.visibility = visible.visibleState(true)
        binding.noChallengeView.visibility = visible.visibleState()
        Picasso.get().load(getMarketingString("EMPTY_CHALLENGES_IMAGE", 2131230910))
            .apply {
                fit()
                placeholder(2131230911)
                into(binding.noChallengeImage)
            }
        val currentState = mViewModel.getCurrentCheckedId()
        // Every caller runs this only after matching the checked id to 0, 2 or 4, so one branch
        // below always replaces these starting values before getString is called.
        var titleId = 0
        var subtitleId = 0
        var mmDashboardTitle = ""
        var mmDashboardSubtitle = ""
        when (currentState) {
            0 -> {
                mmDashboardTitle = "CHALLENGES_LIST_EMPTY_MESSAGE_TITLE_ACTIVE"
                titleId = 2131953668
                mmDashboardSubtitle = "CHALLENGES_LIST_EMPTY_MESSAGE_SUBTITLE_ACTIVE"
                subtitleId = 2131953665
            }
            4 -> {
                mmDashboardTitle = "CHALLENGES_LIST_EMPTY_MESSAGE_TITLE_PAST"
                titleId = 2131953669
                mmDashboardSubtitle = "CHALLENGES_LIST_EMPTY_MESSAGE_SUBTITLE_PAST"
                subtitleId = 2131953666
            }
            2 -> {
                mmDashboardTitle = "CHALLENGES_LIST_EMPTY_MESSAGE_TITLE_UPCOMING"
                titleId = 2131953670
                mmDashboardSubtitle = "CHALLENGES_LIST_EMPTY_MESSAGE_SUBTITLE_UPCOMING"
                subtitleId = 2131953667
            }
            else -> {}
        }
        // Each text uses the marketing string for the chosen key, with the chosen string resource
        // as the fallback.
        binding.noChallengeTitle.text =
            ChallengeUtils.getMarketingMaterialString(mmDashboardTitle, getString(titleId), mActivity)
        binding.noChallengeSubtitle.text = ChallengeUtils.getMarketingMaterialString(
            mmDashboardSubtitle,
            getString(subtitleId),
            mActivity
        )
    }
}
