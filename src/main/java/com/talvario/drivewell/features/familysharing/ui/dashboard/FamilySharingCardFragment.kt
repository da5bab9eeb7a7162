/*
 * Runs the family-sharing card on the dashboard. createView inflates the card shell, gets the
 * activity-scoped view model and loads the sharing config into the repo once. Each dashboard
 * resume disables the card, asks the view model to fetch details, and restarts collectors for UI
 * state and member profiles, tied to the dashboard's view lifecycle. A non-empty member list shows
 * a row of member icons; an empty one falls back to a stored user choice that either shows the
 * decision content or hides the card. After member updates that pass the size check, pending
 * invitations open an invitation dialog.
 */
package com.talvario.drivewell.features.familysharing.ui.dashboard

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.databinding.CreateFamilyCardContentBinding
import com.talvario.drivewell.databinding.DashCardFamilySharingBinding
import com.talvario.drivewell.databinding.ViewFamilyCardContentBinding
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.data.model.MembershipStatus
import com.talvario.drivewell.features.familysharing.data.model.UserGroups
import com.talvario.drivewell.features.familysharing.domain.repo.FamilySharingRepo
import com.talvario.drivewell.features.familysharing.ui.common.FamilyUtils
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.sdk.CLog
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FamilySharingCardFragment : DashboardCardManager(
    R.layout.dash_card_family_sharing
) {
    /**
     * Each nullable backing field has a checkNotNull getter, so reading a binding before it is
     * inflated throws IllegalStateException rather than returning null.
     */
    private var _viewBinding: DashCardFamilySharingBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Assigned only by setFamilyViewCardContent, and replaced on each call with a fresh inflation.
     */
    private var _viewFamilyViewBinding: ViewFamilyCardContentBinding? = null
    private val viewFamilyViewBinding get() = checkNotNull(_viewFamilyViewBinding)

    /**
     * Assigned only when the decision content is shown.
     */
    private var _viewSubBinding: CreateFamilyCardContentBinding? = null
    private val viewSubBinding get() = checkNotNull(_viewSubBinding)

    /**
     * Assigned in createView; onDashboardResumed relies on that, and calling it first would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var familyviewmodel: FamilySharingDashboardViewModel

    /**
     * Each collector's Job is kept so that re-observing on every resume cancels the previous
     * collector instead of stacking duplicates.
     */
    private var stateJob: Job? = null
    private var familyInfoJob: Job? = null
    /**
     * Cancelled when a non-empty member list arrives, so a late stored-choice emission cannot
     * replace the member view or hide the card.
     */
    private var userPrefJob: Job? = null

    companion object {
        const val TAG = "FamilySharingCardFragment"

        @JvmStatic
        fun newInstance(): FamilySharingCardFragment {
            val result = FamilySharingCardFragment()
            CLog.v(TAG, "FamilySharingCardFragment newInstance")
            return result
        }

    }

    /**
     * Reads the repo's current user-groups snapshot; null or empty results do nothing, and one or
     * many INVITE_PENDING groups open the dialog once per call.
     */
    private fun checkInvitation() {
        val pendingInvitations = ArrayList<UserGroups.UserGroup>()
        FamilySharingRepo.mUserGroupsObj.value?.results?.let { userGroups ->
            if (userGroups.isNotEmpty()) {
                for (userGroup in userGroups) {
                    if (userGroup.membershipStatus == MembershipStatus.INVITE_PENDING) {
                        pendingInvitations.add(userGroup)
                    }
                }
                if (pendingInvitations.isNotEmpty()) {
                    // Invitations found
                    mActivity.showFragment("FSInvitationDialogFragment")

                }
            }
        }
    }

    override fun createView(): View {
        super.createView()
        _viewBinding = DashCardFamilySharingBinding.inflate(mInflater, mParentlayout, false)
        mCardView = viewBinding.root

        // Scoped to the activity, so other fragments asking the same provider share this instance
        // and its flows.
        familyviewmodel = ViewModelProvider(
            mActivity,
            mActivity.defaultViewModelProviderFactory
        ).get(FamilySharingDashboardViewModel::class.java)

        //load FS configuration
        FamilySharingRepo.mFSConfig.let { config ->
            if (config.value == null)
                // Loaded only while the repo value is null, so later createView calls reuse the
                // existing config.
                config.value = FamilyUtils.loadFamilySharingConfig(mActivity)
        }

        //return view
        return mCardView
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        // Kept disabled until handleFamilyInfo has checked the family size constraints.
        setEnable(false)
        //get Family details
        familyviewmodel.fetchFamilySharingDetails(mActivity)
        // Started after the fetch request; the cancels inside the observe helpers make repeated
        // resumes safe to call.
        observe()
    }

    private fun observe() {
        observeState()
        observeFamilyInfo()
    }

    private fun observeFamilyInfo() {
        familyInfoJob?.cancel()
        // flowWithLifecycle collects only while the dashboard view is at least STARTED, and the
        // launch scope ends when that view is destroyed.
        familyInfoJob = familyviewmodel.mMemberProfileInfo
            .flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { memberProfiles->handleFamilyInfo(memberProfiles) }
            .launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    private fun observeState() {
        stateJob?.cancel()
        stateJob = familyviewmodel.mState
            .flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state->handleState(state) }
            .launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The list size is stored before the constraint check that follows. When constraints are
     * enabled and not satisfied, the method returns with the card disabled, so no content is built
     * and no invitation check runs.
     */
    private fun handleFamilyInfo(list: List<MemberProfile>) {
        //save family size for future use.
        FamilyUtils.setFamilyMemberSize(list.size)

        // Check if family size constraint is enabled
        val areFamilySizeConstraintsEnabled = FamilyUtils.areFamilySizeConstraintsEnabled(mActivity)
        if (areFamilySizeConstraintsEnabled) {
            if (!FamilyUtils.isFamilySizeConstraintSatisfied(mActivity)) {
                setEnable(false)
                return
            }
        }

        // Family size constraints not enabled or Family size constraint satisfied
        setEnable(true)

        // An empty list defers to the stored user choice. A non-empty one first stops any
        // stored-choice collector, then builds the member view.
        if (list.isEmpty())
            setFamilyCardBasedOnUserPref()
        else {
            userPrefJob?.cancel()
            setFamilyViewCardContent(list)
        }

        // Reached for both empty and non-empty lists, but only once the size constraints pass.
        checkInvitation()
    }

    private fun handleState(state: FamilySharingUiState) {
        // Init changes nothing, IsLoading toggles the progress bar, and Error shows a long toast
        // on the dashboard's activity.
        when (state) {
            is FamilySharingUiState.Init -> {}
            is FamilySharingUiState.IsLoading -> {
                handleLoading(state.isLoading())
            }
            is FamilySharingUiState.Error -> {
                showToast(mDashboard.requireActivity(), state.message)
            }
        }
    }

    private fun handleLoading(loading: Boolean) {
        if (loading)
            viewBinding.loadingProgressBar.visibility = View.VISIBLE
        else
            viewBinding.loadingProgressBar.visibility = View.GONE
    }

    /**
     * Hides the card now and records the dismissal through the view model.
     */
    private fun onDismissFamilyCard() {
        hide(true)
        familyviewmodel.saveUserData(true)
    }

    private fun onViewFamily() {
        // Analytics - user tapped view card
        mActivity.analyticsLogger.logCustomEvent(
            AppAnalyticsScreenDefault.OVERVIEW,
            "button_tap",
            AppAnalyticsScreenDw.FAMILY_CARD,
            null
        )
        mActivity.showFragment("FamilySharingDetailsFragment")
    }

    private fun setFamilyCardBasedOnUserPref() {
        userPrefJob?.cancel()
        userPrefJob = familyviewmodel.readUserData()
            .flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isUserChoiceStored -> setFamilyDecisionCardContent(isUserChoiceStored) }
            .launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A false flag builds the create/decision content with its "more" and close actions. A true
     * flag hides the whole card.
     */
    private fun setFamilyDecisionCardContent(isUserChoiceStored: Boolean) {
        //visible if user didnt saved it.
        if (!isUserChoiceStored) {
            viewBinding.txtFamilyCardTitle.visibility = View.GONE
            viewBinding.loadingProgressBar.visibility = View.GONE
            // The frame is cleared first because the inflation below attaches to it
            // (attachToParent true); without the clear, repeated emissions would stack copies of
            // the content.
            viewBinding.frmFamilyCardContent.removeAllViews()
            val layoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            _viewSubBinding = CreateFamilyCardContentBinding.inflate(layoutInflater, viewBinding.frmFamilyCardContent, true)

            // The close button's visibility comes from the view model's rule for this activity.
            if (familyviewmodel.isShowCloseBtn(mActivity)) {
                viewSubBinding.imgButCancel.visibility = View.VISIBLE
            } else {
                viewSubBinding.imgButCancel.visibility = View.GONE
            }

            viewSubBinding.butFamilyMore.setOnClickListener {
                mActivity.analyticsLogger.logCustomEvent(
                    AppAnalyticsScreenDefault.OVERVIEW,
                    "button_tap",
                    AppAnalyticsScreenDw.FAMILY_CARD,
                    null
                )
                mActivity.showFragment("FamilyDecisionFragment")
            }
            // The dismissal is applied before the analytics event is logged.
            viewSubBinding.imgButCancel.setOnClickListener {
                onDismissFamilyCard()
                // Analytics - user tapped dismissed button
                mActivity.analyticsLogger.logCustomEvent(
                    AppAnalyticsScreenDefault.OVERVIEW,
                    "button_tap",
                    AppAnalyticsScreenDw.FAMILY_CARD_DISMISS,
                    null
                )
            }
        } else {
            // Hides FS dashboard if the user previously chose to dismiss the card
            hide(true)
        }
    }

    private fun setFamilyViewCardContent(list: List<MemberProfile>) {
        // The title is set and shown here, which undoes the GONE state that the decision content
        // leaves on it.
        viewBinding.txtFamilyCardTitle.text = mDashboard.getString(R.string.family_sharing_view_card_title)
        viewBinding.txtFamilyCardTitle.typeface = Typeface.DEFAULT_BOLD
        viewBinding.txtFamilyCardTitle.visibility = View.VISIBLE
        viewBinding.navigateArrow.visibility = View.VISIBLE
        viewBinding.loadingProgressBar.visibility = View.GONE

        // Cleared for the same reason as in the decision path: the new content is attached
        // directly into this frame.
        viewBinding.frmFamilyCardContent.removeAllViews()

        val layoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _viewFamilyViewBinding = ViewFamilyCardContentBinding.inflate(layoutInflater, viewBinding.frmFamilyCardContent, true)

        //Adapter
        val viewAdapter: RecyclerView.Adapter<FamilySharingCardAdapter.MemberViewHolder> =
            FamilySharingCardAdapter(list, mActivity)
        viewAdapter.notifyDataSetChanged()
        viewFamilyViewBinding.hrzgFamilyIcons.adapter = (viewAdapter)
        // The member icons are laid out in a single row whose height wraps its content.
        viewFamilyViewBinding.hrzgFamilyIcons.setNumRows(1)
        viewFamilyViewBinding.hrzgFamilyIcons.setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // Listeners are set only when the view model allows the details button. The parent layout
        // outlives this method, so a listener set by an earlier call stays on it.
        if (familyviewmodel.isShowFamilyDetailsBtn(mActivity)) {
            viewFamilyViewBinding.hrzgFamilyIconsTransparentView.setOnClickListener {
                onViewFamily()
            }
            viewBinding.dashCardFamilyParentLayout.setOnClickListener {
                onViewFamily()
            }
        }
    }

    /**
     * Uses LENGTH_LONG for every error message passed in from handleState.
     */
    private fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
