/*
 * Shows one challenge held as the selected challenge in ActiveChallengeViewModel and lets the user
 * join or leave it. onViewCreated gets the view model, wraps the join and leave buttons in
 * StandardButtonHelper, and subscribes to the view model's flows on viewLifecycleOwner. Each
 * non-null selected challenge rebuilds the title, header image, texts, achievement list and
 * buttons. Button taps call into the view model, and its success, failure, loading and dialog
 * flows come back here to log analytics, show popups or refetch. Shared state is the one-shot
 * forceUpdateRecyclerViews flag, which is consumed by the next list submit, and the reusable leave
 * confirmation dialog.
 */
package com.talvario.drivewell.features.challenges.ui.details

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.common.util.popBackStack
import com.talvario.drivewell.databinding.FragmentChallengeActiveBinding
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievementIdValue
import com.talvario.drivewell.features.challenges.data.model.ChallengeIdValue
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.ui.common.ChallengeAchievementViewType
import com.talvario.drivewell.features.challenges.ui.common.ChallengeAchievementsRecyclerAdapter
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import com.talvario.drivewell.features.challenges.ui.common.ChallengesDialog
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.visibleState
import com.talvario.drivewell.widgets.StandardButtonHelper
import com.talvario.sdk.CLog
import com.talvario.sdk.types.AppAnalyticsScreen
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
open class ActiveChallengeFragment: Hilt_ActiveChallengeFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView and onDestroy. Every access uses safe
     * calls, so code that runs while no view exists does nothing instead of throwing.
     */
    private var _viewBinding: FragmentChallengeActiveBinding? = null
    /**
     * Assigned only in onViewCreated. Every observer, click handler, onDestroy and
     * logAnalyticsForScreen check isInitialized first, so they are no-ops if onViewCreated has not
     * run.
     */
    private lateinit var mViewModel: ActiveChallengeViewModel
    /**
     * Null until onViewCreated builds them from the button, text and progress view ids.
     * setJoinStatusUI, setupLeaveButton and the loading observers skip them while they are null.
     */
    private var joinButtonHelper: StandardButtonHelper? = null
    private var leaveButtonHelper: StandardButtonHelper? = null
    companion object {
        @JvmStatic
        fun newInstance(): ActiveChallengeFragment {
            return ActiveChallengeFragment()
        }
        const val TAG: String = "ActiveChallengeFragment"
    }

    override val screenAnalyticsName: AppAnalyticsScreenDw
        get() = AppAnalyticsScreenDw.CHALLENGE_DETAILS

    /**
     * The blank title resource only fills the slot. The real title is set in initUIState through
     * super.setFragmentTitle with a string, because this class overrides setFragmentTitle(Int) to
     * do nothing.
     */
    init {
        mLayoutResId = R.layout.fragment_challenge_active
        mTitleResId = R.string.blank
    }
    /**
     * The dialog is dismissed and dropped here so a recreated view builds a fresh one. Clearing
     * the binding stops later safe-call accesses from touching the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        leaveChallengeAckDialog?.dismiss()
        leaveChallengeAckDialog = null
        _viewBinding = null
    }
    /**
     * Clears the view model's selection when the fragment itself, not just its view, is destroyed.
     * It is guarded because onViewCreated may never have assigned the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
        if (::mViewModel.isInitialized) {
            mViewModel.selectChallenge(null)
        }
    }
    /**
     * One-shot flag, set by a join tap and by a leave success. getForceUpdateRecyclerViews returns
     * it and resets it, so only the next submitList receives true. Example: a join tap sets true,
     * the next selected-challenge emission submits with true, and later emissions submit with
     * false.
     */
    private var forceUpdateRecyclerViews = false
    private fun getForceUpdateRecyclerViews(): Boolean {
        val ret = forceUpdateRecyclerViews
        forceUpdateRecyclerViews = false
        return ret
    }
    /**
     * Called by notifyAdapter only when the list has no adapter, so one adapter instance serves
     * every later challenge update. Tapping an achievement only logs a badge-view event keyed by
     * the achievement type; showDetailPopup is passed to the adapter.
     */
    private fun initAdapter(){
        _viewBinding?.achievementsList?.let { recyclerView ->
            recyclerView.adapter = ChallengeAchievementsRecyclerAdapter(
                mActivity,
                onAchievementClick = { achievement, _ ->
                    mActivity.analyticsLogger.logCustomEvent(
                        screenAnalyticsName, "button_tap", AppAnalyticsScreenDw.VIEW_CHALLENGE_BADGE,
                        ChallengeAchievementIdValue(achievement.type)
                    )
                },
                showDetailPopup = true,
                listViewType = ChallengeAchievementViewType.VERTICAL
            )
        }
    }
    /**
     * Runs for every non-null selected challenge. It swaps the spinner for the content, refreshes
     * the list and buttons, then fills the header. Text keys use the handle as-is, so handle
     * "speed" gives title key "speed_DASHBOARD_TITLE".
     */
    private fun initUIState(challenge: Challenge) {
        super.setFragmentTitle(
            ChallengeUtils.getChallengeServerString(challenge,
                "${challenge.handle}_DASHBOARD_TITLE", mActivity)
        )
        _viewBinding?.loading?.visibility = View.GONE
        _viewBinding?.scrollView?.visibility = View.VISIBLE
        notifyAdapter(challenge)
        setJoinStatusUI(challenge)
        setupLeaveButton(challenge)
        _viewBinding?.apply {
            val iconBaseUrl = ChallengeUtils.getChallengeBaseUrl(context)
            // Unlike the text keys, the image name uses the uppercased handle: handle "speed"
            // gives "<base>/SPEED_DETAIL_IMAGE.png". The black placeholder shows until the load
            // finishes.
            val iconUrl = "${iconBaseUrl}/${challenge.handle.uppercase()}_DETAIL_IMAGE.png"
            Picasso.get()
                .load(iconUrl)
                .noFade()
                .placeholder(R.drawable.background_pitch_black)
                .into(activeChallengeTopImage)
            numDaysLeftText.visibility = View.VISIBLE
            // This runs after setJoinStatusUI and overwrites joinedStatusText. For ACTIVE_JOINED
            // the label is visible with the joined-button text. For any other status it becomes
            // GONE, replacing the bold label setJoinStatusUI made visible for non-joinable
            // statuses.
            if(challenge.status == ChallengeStatus.ACTIVE_JOINED) {
                numDaysLeftText.text = ChallengeUtils.getChallengeServerString(challenge,
                    "CHALLENGE_DETAIL_DAYS_LEFT", mActivity)
                joinedStatusText.visibility = View.VISIBLE
                joinedStatusText.text = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_JOINED_BUTTON_TEXT",
                    getString(R.string.challenge_detail_joined_button_text), mActivity)
                // A completed joined challenge uses "<handle>_DETAIL_COMPLETED"; otherwise it uses
                // "<handle>_DETAIL_JOINED".
                val descriptionKey =
                    if(ChallengeUtils.isChallengeCompleted(challenge)) {
                        "${challenge.handle}_DETAIL_COMPLETED"
                    } else {
                        "${challenge.handle}_DETAIL_JOINED"
                    }
                detailsText.text = ChallengeUtils.getChallengeServerString(challenge,
                    descriptionKey, mActivity)
            } else {
                // Not joined: the days-left-to-join text and "<handle>_DETAIL_DESCRIPTION" are
                // shown, and the joined label is hidden.
                numDaysLeftText.text = ChallengeUtils.getChallengeServerString(challenge,
                    "CHALLENGE_DETAIL_DAYS_LEFT_TO_JOIN", mActivity)
                joinedStatusText.visibility = View.GONE
                detailsText.text = ChallengeUtils.getChallengeServerString(challenge,
                    "${challenge.handle}_DETAIL_DESCRIPTION", mActivity)
            }
        }
    }
    /**
     * A new vertical LinearLayoutManager is set on every call. The adapter is created only when
     * missing. submitList gets the achievements, the start date and the force flag, and reading
     * the flag resets it.
     */
    private fun notifyAdapter(challenge: Challenge) {
        val newLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        _viewBinding?.achievementsList?.layoutManager = newLayoutManager
        if (_viewBinding?.achievementsList?.adapter == null) {
            initAdapter()
        }
        (_viewBinding?.achievementsList?.adapter as? ChallengeAchievementsRecyclerAdapter)?.submitList(
            challenge.achievements,
            challenge.startDate, getForceUpdateRecyclerViews()
        )
    }
    /**
     * A fetch success only logs. A fetch failure logs, shows the generic API failure popup and
     * pops the back stack, so the user leaves this screen.
     */
    private fun observeOnChallengeDetailsUpdateStatus() {
        if(::mViewModel.isInitialized) {
            mViewModel.challengeFetchSuccess.onEach { id ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.FETCH_CHALLENGE_SUCCESS,
                    ChallengeIdValue(id))
            }.launchFlowInLifecycle(viewLifecycleOwner)
            mViewModel.challengeFetchFailed.onEach { result ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.FETCH_CHALLENGE_FAILED,
                    ChallengeIdValue(result.challengeId))
                ChallengeUtils.showGenericApiFailurePopup(mActivity)
                mActivity.popBackStack(false)
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * A join failure logs the failed challenge id and shows the generic failure popup. The screen
     * stays open, unlike a fetch failure.
     */
    private fun observeOnJoinChallengeFailure() {
        if(::mViewModel.isInitialized) {
            mViewModel.challengeJoinFailed.onEach { result ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.JOIN_CHALLENGE_FAILED,
                    ChallengeIdValue(result.challengeId))
                ChallengeUtils.showGenericApiFailurePopup(mActivity)
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * Each join-success emission logs and opens a ChallengesDialog with a fixed success image. The
     * marketing title falls back to the local string. The dialog's callbacks log its appearance
     * and the dismiss tap with the joined challenge's id.
     */
    private fun observeOnJoinSuccessPopup() {
        if(::mViewModel.isInitialized) {
            mViewModel.showJoinSuccessDialog.onEach { result ->
                val challenge = result.challenge
                val iconBaseUrl = ChallengeUtils.getChallengeBaseUrl(mActivity)
                val iconUrl = "${iconBaseUrl}/CHALLENGE_JOIN_SUCCESS_IMAGE.png"
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.JOIN_CHALLENGE_SUCCESS, ChallengeIdValue(challenge.id))
                ChallengesDialog(
                    ChallengeUtils.getMarketingMaterialString(
                        "CHALLENGE_JOIN_SUCCESS_POPUP_TITLE",
                        resources.getString(R.string.dialog_challenge_join_success_header), mActivity),
                    iconUrl,
                    logAnalytics = {
                        analyticsLogger.logCustomEvent(
                            screenAnalyticsName, "popup_appear",
                            AppAnalyticsScreenDw.JOIN_CHALLENGE_ALL_SET,
                            ChallengeIdValue(challenge.id)
                        )
                    },
                    onButtonTap = {
                        analyticsLogger.logCustomEvent(
                            screenAnalyticsName, "button_tap",
                            AppAnalyticsScreenDw.JOIN_CHALLENGE_ALL_SET_DISMISS,
                            ChallengeIdValue(challenge.id))
                    }
                ).show(parentFragmentManager, "ChallengesDialog")
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * Built lazily on the first non-null emission and reused while this field stays non-null. Its
     * buttons keep the challenge id from the emission that created it, and later emissions only
     * re-show it.
     */
    private var leaveChallengeAckDialog: AlertDialog? = null
    private fun observeOnLeaveChallengeAckDialog() {
        if(::mViewModel.isInitialized) {
            // A non-null id shows the confirmation dialog and a null id dismisses it. Cancel tells
            // the view model to cancel the dialog, and confirm asks it to leave the challenge with
            // that id.
            mViewModel.showLeaveChallengeAckDialog.onEach { challengeId ->
                if (challengeId != null) {
                    if (leaveChallengeAckDialog == null) {
                        val leaveTitle = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_LEAVE_POPUP_TITLE",
                            getString(R.string.dialog_challenge_leave_warning), context)
                        val leaveMsg = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_LEAVE_POPUP_MESSAGE",
                            getString(R.string.dialog_challenge_leave_message), context)
                        val cancelTxt = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_LEAVE_POPUP_CANCEL",
                            getString(R.string.common_cancel), context)
                        val confirmTxt = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_LEAVE_POPUP_CONFIRM",
                            getString(R.string.challenge_detail_leave_popup_confirm), context)
                        val builder = AlertDialog.Builder(mActivity)
                            .setTitle(leaveTitle)
                            .setMessage(leaveMsg)
                            .setNegativeButton(cancelTxt) { _, _ ->
                                mViewModel.cancelLeaveChallengeDialog()
                                analyticsLogger.logCustomEvent(
                                    screenAnalyticsName, "button_tap", AppAnalyticsScreenDw.LEAVE_CHALLENGE_CONFIRM_DISMISS,
                                    ChallengeIdValue(challengeId))
                            }
                            .setPositiveButton(confirmTxt) { _, _ ->
                                mViewModel.confirmLeaveChallenge(challengeId)
                                analyticsLogger.logCustomEvent(
                                    screenAnalyticsName, "button_tap", AppAnalyticsScreenDw.LEAVE_CHALLENGE_CONFIRM_CONFIRM,
                                    ChallengeIdValue(challengeId))
                            }
                        leaveChallengeAckDialog = builder.create()
                    }
                    // Taps outside the dialog do not close it, so it ends through one of its
                    // buttons or a later null emission.
                    leaveChallengeAckDialog?.setCanceledOnTouchOutside(false)
                    leaveChallengeAckDialog?.show()
                    analyticsLogger.logCustomEvent(
                        screenAnalyticsName, "popup_appear",
                        AppAnalyticsScreenDw.LEAVE_CHALLENGE_CONFIRM_POPUP,
                        ChallengeIdValue(challengeId)
                    )
                } else {
                    // dismiss keeps the instance, so the next non-null id shows the same dialog
                    // again.
                    leaveChallengeAckDialog?.dismiss()
                }
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    private fun observeOnLeaveChallengeFailure() {
        if(::mViewModel.isInitialized) {
            // A leave failure logs and shows the generic failure popup. The leave button's spinner
            // is driven separately by challengeLeaveLoading.
            mViewModel.challengeLeaveFailed.onEach { result ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.LEAVE_CHALLENGE_FAILED,
                    ChallengeIdValue(result.challengeId))
                ChallengeUtils.showGenericApiFailurePopup(mActivity)
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * After a successful leave, asks the view model for the left challenge's details and sets the
     * force flag. The refreshed list that follows is then submitted with force true.
     */
    private fun observeOnLeaveChallengeSuccess() {
        if(::mViewModel.isInitialized) {
            mViewModel.challengeLeaveSuccess.onEach { id ->
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName, "api_request",
                    AppAnalyticsScreenDw.LEAVE_CHALLENGE_SUCCESS,
                    ChallengeIdValue(id))
                mViewModel.getLeftChallengeDetails(id)
                forceUpdateRecyclerViews = true
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * Join loading drives both the join button spinner and the page spinner. Leave loading drives
     * only the leave button. Fetch loading drives only the page spinner. Because two flows write
     * the page spinner, the latest emission from either decides it.
     */
    private fun observeOnLoading() {
        if(::mViewModel.isInitialized) {
            mViewModel.challengeJoinLoading.onEach { value ->
                joinButtonHelper?.setLoading(value)
                setPageLoading(value)
            }.launchFlowInLifecycle(viewLifecycleOwner)
            mViewModel.challengeLeaveLoading.onEach { value ->
                leaveButtonHelper?.setLoading(value)
            }.launchFlowInLifecycle(viewLifecycleOwner)
            mViewModel.challengeFetchLoading.onEach { value ->
                setPageLoading(value)
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * Starts with the spinner shown and the content hidden until the first non-null challenge
     * arrives. Each emission rebuilds the UI and logs a screen appearance, in addition to the one
     * logged in onResume.
     */
    private fun observeOnSelectedChallenge() {
        _viewBinding?.loading?.visibility = View.VISIBLE
        _viewBinding?.scrollView?.visibility = View.GONE
        if(::mViewModel.isInitialized) {
            mViewModel.selectedChallengeFlow.filterNotNull().onEach { challenge ->
                    initUIState(challenge)
                    logScreenAppear()
            }.launchFlowInLifecycle(viewLifecycleOwner)
        }
    }
    /**
     * Hook for subclasses to supply a view for infoContainer. The default null leaves the
     * container as the layout defines it.
     */
    open fun getInfoView(): View? = null
    /**
     * removeAllViews runs before addView, so the container holds only the current info view. This
     * is called once per onViewCreated.
     */
    private fun updateInfoView() {
        val currentInfoView = getInfoView()
        if (currentInfoView != null){
            _viewBinding?.infoContainer?.let {
                it.removeAllViews()
                it.addView(currentInfoView)
            }
        }
    }
    /**
     * Registers every subscription on viewLifecycleOwner. It is called once per created view,
     * after the view model and button helpers exist.
     */
    private fun observeOnUIState() {
        observeOnLoading()
        observeOnSelectedChallenge()
        observeOnJoinSuccessPopup()
        observeOnJoinChallengeFailure()
        observeOnLeaveChallengeAckDialog()
        observeOnLeaveChallengeFailure()
        observeOnLeaveChallengeSuccess()
        observeOnChallengeDetailsUpdateStatus()
    }

    /**
     * Joinable: shows and enables the join button. A tap logs, asks the view model to join and
     * sets the force flag. The label becomes INVISIBLE, which keeps its space. Any other status
     * hides the button and shows the bold joined label, which initUIState then adjusts.
     */
    private fun setJoinStatusUI(challenge: Challenge) {
        if(challenge.status == ChallengeStatus.ACTIVE_JOINABLE) {
            joinButtonHelper?.apply {
                setVisibility(View.VISIBLE)
                // Default text is applied only when the text view is empty, so text already
                // present is kept across updates.
                if (this.text.text.isNullOrEmpty()) this.text.text =
                    ChallengeUtils.getMarketingMaterialString(
                        "CHALLENGE_DETAIL_JOIN_BUTTON_TEXT",
                        getString(R.string.challenge_detail_join_button_text), mActivity
                    )
                setEnabled(true)
                setOnClickListener {
                    analyticsLogger.logCustomEvent(
                        screenAnalyticsName, "button_tap", AppAnalyticsScreenDw.JOIN_CHALLENGE,
                        ChallengeIdValue(challenge.id)
                    )
                    if (::mViewModel.isInitialized) {
                        mViewModel.joinChallenge(challenge.id)
                    }
                    forceUpdateRecyclerViews = true
                }
            }
            _viewBinding?.joinedStatusText?.visibility = View.INVISIBLE
        } else {
            joinButtonHelper?.setVisibility(View.GONE)
            _viewBinding?.joinedStatusText?.apply{
                visibility = View.VISIBLE
                text = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_JOINED_STATUS_TEXT",
                    getString(R.string.challenge_detail_joined_button_text), mActivity)
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Shows or hides only the page spinner. The boolean is converted to a visibility by
     * visibleState, and the scroll view is left as it is.
     */
    private fun setPageLoading(loading: Boolean) {
        _viewBinding?.loading?.visibility = loading.visibleState()
    }

    /**
     * The leave button appears only for a joined challenge that is not completed. A tap logs and
     * asks the view model to emit on showLeaveChallengeAckDialog, which opens the dialog observed
     * above instead of leaving directly.
     */
    private fun setupLeaveButton(challenge: Challenge){
        if(challenge.status == ChallengeStatus.ACTIVE_JOINED &&
            !ChallengeUtils.isChallengeCompleted(challenge)) {
            leaveButtonHelper?.apply {
                setVisibility(View.VISIBLE)
                if(this.text.text.isNullOrEmpty()) this.text.text = ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_LEAVE_BUTTON_TEXT",
                    getString(R.string.challenge_detail_leave_button_text), context)
                setEnabled(true)
                setOnClickListener {
                    analyticsLogger.logCustomEvent(
                        screenAnalyticsName, "button_tap", AppAnalyticsScreenDw.LEAVE_CHALLENGE,
                        ChallengeIdValue(challenge.id))
                    if (::mViewModel.isInitialized) {
                        mViewModel.showLeaveChallengeAckDialog(challenge.id)
                    }
                }
            }
        } else {
            leaveButtonHelper?.setVisibility(View.GONE)
        }
    }

    /**
     * Logs screen_appear or screen_disappear with the selected challenge's id. With no selected
     * challenge it only writes a warning, and without a view model it does nothing.
     */
    override fun logAnalyticsForScreen(screen: AppAnalyticsScreen, showEvent: Boolean) {
        if (::mViewModel.isInitialized) {
            val challenge = mViewModel.getSelectedChallenge()
            if (challenge != null) {
                analyticsLogger.logCustomEvent(
                    screenAnalyticsName,
                    if (showEvent) "screen_appear" else "screen_disappear",
                    screenAnalyticsName, ChallengeIdValue(challenge.id)
                )
            } else {
                CLog.w(TAG, "Attempt to call logAnalyticsForScreen when data is not available")
            }
        }
    }
    /**
     * Paired with onResume, so each resume and pause logs an appear and a disappear event.
     */
    override fun onPause() {
        super.onPause()
        logScreenDisappear()
    }
    /**
     * The binding is inflated without attaching to the container, and its root is returned as the
     * fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentChallengeActiveBinding.inflate(inflater, container, false)
        mActivity.setDisplayHomeAsUpEnabled(true)
        return _viewBinding!!.root
    }
    /**
     * The order matters: the view model and button helpers must exist before observeOnUIState,
     * because every observer checks isInitialized and the UI code uses the helpers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras)[ActiveChallengeViewModel::class.java]
        joinButtonHelper = StandardButtonHelper(view, R.id.joinButton,
            R.id.joinButtonText, R.id.joinButtonProgress)
        leaveButtonHelper =  StandardButtonHelper(view, R.id.leaveButton,
            R.id.leaveButtonText, R.id.leaveButtonProgress)
        updateInfoView()
        observeOnUIState()
    }
    override fun onResume() {
        super.onResume()
        logScreenAppear()
    }
    // The title is set from the selected challenge instead
    override fun setFragmentTitle(titleResId: Int) {}
}
