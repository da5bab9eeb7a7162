/*
 * Shows a dashboard card with the projected discount, read from an activity-scoped
 * DiscountCardViewModel. createView inflates the binding, gets the view model, loads the discount
 * config into DiscountRepo if none is there yet, and wires the titles and tap handlers. On each
 * dashboard resume the fragment asks the view model for fresh details. observe then starts two
 * collectors on the dashboard view's lifecycle scope: discount values drive setCardContent or
 * displayEmptyState, and UI states toggle the spinner or show error toasts. createView must run
 * before anything touches viewBinding.
 */
package com.talvario.drivewell.features.discount.ui.dashboard

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.databinding.FragmentDiscountCardBinding
import com.talvario.drivewell.databinding.SeekerBarBinding
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.domain.repo.DiscountRepo
import com.talvario.drivewell.features.discount.ui.common.CmtSeekBar
import com.talvario.drivewell.features.discount.ui.common.DiscountDialog
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.types.analytics.DiscountValue
import com.talvario.drivewell.util.UILayoutDirection
import com.talvario.sdk.CLog
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

open class DiscountCardFragment :
    DashboardCardManager(R.layout.fragment_discount_card) {
    /**
     * Set only in createView; reading viewBinding before that throws through the non-null
     * assertion.
     */
    private var _viewBinding: FragmentDiscountCardBinding? = null
    val viewBinding: FragmentDiscountCardBinding
        get() = _viewBinding!!

    /**
     * Assigned in createView from a ViewModelProvider keyed on mActivity, so every requester in
     * that activity shares one instance and its flows.
     */
    open lateinit var discountCardViewModel: DiscountCardViewModel

    /**
     * Holds the view lifecycle owner that already has collectors, so repeated resumes on the same
     * dashboard view do not stack duplicate collectors.
     */
    private var observedViewOwner: LifecycleOwner? = null

    /**
     * An empty marketing string counts as "not configured", and the app-name formatted resource is
     * used instead.
     */
    private fun getDiscountCardTitle(): String {
        var title =
            DiscountUtils.getMarketingMaterialString(
                "DISCOUNT_CARD_TITLE",
                "",
                mActivity,
            )
        if (title.isEmpty()) {
            title = mActivity.resources.getString(R.string.fmt_discount_card_title, mActivity.resources.getString(R.string.app_name))
        }
        return title
    }

    /**
     * The unit goes before the number in right-to-left layouts and after it otherwise. For
     * example, "12" with unit U gives "12U" left-to-right and "U12" right-to-left.
     */
    private fun getFinalDiscountDisplayString(discount: String): String {
        return if (UILayoutDirection.isRTL(mActivity)) {
            DiscountUtils.getProjectedDiscountUnit() + discount
        } else {
            discount + DiscountUtils.getProjectedDiscountUnit()
        }
    }

    /**
     * The spinner and the discount container are never visible together.
     */
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.loadingProgressBar.visibility = View.VISIBLE
            viewBinding.discountContainer.visibility = View.GONE
        } else {
            viewBinding.loadingProgressBar.visibility = View.GONE
            viewBinding.discountContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Only IsLoading and Error change anything; Init and any other state leave the card as it is.
     * requireActivity throws if the dashboard is no longer attached.
     */
    private fun handleState(state: DiscountUiState) {
        when (state) {
            is DiscountUiState.IsLoading -> handleLoading(state.isLoading)
            is DiscountUiState.Init -> {}
            is DiscountUiState.Error -> showToast(mDashboard.requireActivity(), state.message)
            else -> {}
        }
    }

    /**
     * The check is by identity. When the dashboard's view is recreated, the new owner passes and
     * gets fresh collectors, while the old ones end with the old owner's scope.
     */
    private fun observe() {
        val owner = mDashboard.viewLifecycleOwner
        if (observedViewOwner === owner) return
        observedViewOwner = owner
        observeState()
        observeDiscount()
    }

    /**
     * Returns without touching the text when there is no config or no discount range, so the
     * previous message stays.
     */
    private fun setDiscountStateMessage(approximateDiscount: Double) {
        val discountConfig = DiscountRepo.mDiscountConfig.value ?: return

        discountConfig.discountMessage?.discountRange?.let { range ->
            viewBinding.discountState.text =
                DiscountUtils.getDiscountStateMessage(
                    range,
                    approximateDiscount,
                    mActivity,
                )
        }
    }

    private fun showToast(
        context: Context,
        message: String,
    ) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The about button starts hidden and only appears once setCardContent accepts a valid
     * discount.
     */
    override fun createView(): View {
        mIsInDashboard = true
        _viewBinding = FragmentDiscountCardBinding.inflate(mInflater, mParentlayout, false)
        discountCardViewModel = ViewModelProvider(
            mActivity,
            mActivity.defaultViewModelProviderFactory,
        )[DiscountCardViewModel::class.java]

        mCardView = viewBinding.root

        mCardView.elevation = mActivity.resources.getDimension(R.dimen.card_elevation)
        // A config already in DiscountRepo is kept, so the file-loaded config only fills an empty
        // repository.
        if (DiscountRepo.mDiscountConfig.value == null) {
            DiscountRepo.mDiscountConfig.value = DiscountUtils.loadDiscountConfig(mActivity)
        }

        viewBinding.discountCardTitle.text = getDiscountCardTitle()
        viewBinding.discountCardTitle.typeface = Typeface.DEFAULT_BOLD
        viewBinding.projectedDiscountText.text =
            DiscountUtils.getMarketingMaterialString(
                "DISCOUNT_CARD_SUBTITLE",
                mActivity.getString(R.string.projected_discount_text),
                mActivity,
            )
        viewBinding.aboutButton.text =
            DiscountUtils.getMarketingMaterialString(
                "DISCOUNT_CARD_BUTTON_TITLE",
                mActivity.getString(R.string.learn_more_about_discount),
                mActivity,
            )

        // InfoIcon Click Listener
        viewBinding.infoIcon.setOnClickListener {
            // The tap is logged before the dialog opens; both use the same OVERVIEW screen
            // constant.
            mActivity
                .analyticsLogger
                .logCustomEvent(
                    AppAnalyticsScreenDefault.OVERVIEW,
                    "button_tap",
                    AppAnalyticsScreenDw.DISCOUNT_CARD_INFO,
                    null,
                )
            DiscountDialog
                .newInstance(AppAnalyticsScreenDefault.OVERVIEW)
                .show(mActivity.supportFragmentManager, "DiscountDialog")
        }

        // DiscountContainer Click Listener
        viewBinding.discountContainer.setOnClickListener {
            mActivity
                .analyticsLogger
                .logCustomEvent(
                    AppAnalyticsScreenDefault.OVERVIEW,
                    "button_tap",
                    AppAnalyticsScreenDw.DISCOUNT_CARD,
                    null,
                )
            mActivity.showFragment("AboutDiscountFragment")
        }

        // Mirrors the seek bar horizontally so its fill runs from the right in right-to-left
        // layouts.
        if (UILayoutDirection.isRTL(mActivity)) {
            viewBinding.seekbar.cmtSeekbar.scaleX = -1f
        }
        viewBinding.aboutButton.visibility = View.GONE
        return mCardView
    }

    /**
     * The current-saving line is refreshed first, even when the secondary discount is missing and
     * the card falls back to the empty state.
     */
    open fun setCardContent(discountObj: Discount) {
        setCurrentSavingText(discountObj)

        // The dashboard shows the secondary discount value
        val discount = discountObj.discountSecondary ?: return displayEmptyState()
        val projectedDiscountUnit = DiscountUtils.getProjectedDiscountUnit()
        val convertedDiscount =
            DiscountUtils.discountUnitConversion(
                mActivity,
                discount,
                projectedDiscountUnit,
            )

        setDiscountStateMessage(convertedDiscount)
        // The flag is cleared before logging, so only the first display after a fetch sends the
        // event. Analytics runs before the range check, so out-of-range values are still logged.
        if (DiscountUtils.discountFetchHappened) {
            DiscountUtils.discountFetchHappened = false
            mActivity.analyticsLogger.logCustomEvent(
                AppAnalyticsScreenDw.PROJECTED_DISCOUNT,
                "api_request",
                DiscountUtils.getProjectedDiscountUnitLabel(mActivity, projectedDiscountUnit),
                DiscountValue(convertedDiscount),
            )
        }
        // Only values in 0..100 are shown; for example, 120 or -3 switches the card to its empty
        // state.
        if (convertedDiscount > 100 || convertedDiscount < 0) {
            displayEmptyState()
            return
        }

        // Rounded for display only; 37.6 shows as "38" with the unit, while the seek bar below
        // still receives 37.6.
        viewBinding.discount.text = getFinalDiscountDisplayString(convertedDiscount.roundToInt().toString())

        viewBinding.seekbar.seekbarContainer.visibility = View.VISIBLE
        viewBinding.aboutButton.visibility = View.VISIBLE
        viewBinding.projectedDiscountText.visibility = View.VISIBLE

        // Learn More Container Click Listener
        viewBinding.aboutButton.setOnClickListener { mActivity.showFragment("AboutDiscountFragment") }

        // Clamp the progress to the seek bar's range
        val seekbar: SeekerBarBinding = viewBinding.seekbar
        // Values below mMin or above mMax are pinned to that bound. In-range values keep their
        // fractional part.
        if (convertedDiscount < seekbar.cmtSeekbar.mMin) {
            val cmtSeekbar: CmtSeekBar = seekbar.cmtSeekbar
            cmtSeekbar.mProgress = cmtSeekbar.mMin
        } else if (convertedDiscount > seekbar.cmtSeekbar.mMax) {
            val cmtSeekbar: CmtSeekBar = seekbar.cmtSeekbar
            cmtSeekbar.mProgress = cmtSeekbar.mMax
        } else {
            seekbar.cmtSeekbar.mProgress = convertedDiscount.toFloat()
        }
    }

    /**
     * Shown only when the repository config has an enabled discountCurrent; a missing config or
     * entry hides the container.
     */
    open fun setCurrentSavingText(discountObj: Discount) {
        viewBinding.run {
            val discountCurrent = DiscountRepo.mDiscountConfig.value?.discountCurrent
            if (discountCurrent != null && discountCurrent.enable) {
                currentSavingContainer.visibility = View.VISIBLE
                currentSaving.text = DiscountUtils.setCurrentSaving(mActivity, discountObj)
            } else {
                currentSavingContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the seek bar, about button and subtitle but leaves the seek bar's last progress as it
     * was.
     */
    open fun displayEmptyState() {
        viewBinding.run {
            discountState.text =
                DiscountUtils.getMarketingMaterialString(
                    "DISCOUNT_INITIAL_STATE",
                    mActivity.getString(R.string.start_driving_to_qualify_for_savings),
                    mActivity,
                )

            discount.text =
                DiscountUtils.getMarketingMaterialString(
                    "DISCOUNT_CARD_NOVALUE_TEXT",
                    mActivity.getString(R.string.no_discount_value_text),
                    mActivity,
                )
            seekbar.seekbarContainer.visibility = View.GONE
            aboutButton.visibility = View.GONE
            projectedDiscountText.visibility = View.GONE
        }
    }

    /**
     * Collects only while the dashboard view is at least STARTED and restarts on each return to
     * STARTED. A null discount shows the empty state.
     */
    open fun observeDiscount() {
        val flow = discountCardViewModel.mDiscount.flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        flow
            .onEach { discountObject ->
                if (discountObject != null) {
                    setCardContent(discountObject)
                } else {
                    displayEmptyState()
                }
            }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same lifecycle gating and scope as observeDiscount; each state is passed straight to
     * handleState.
     */
    fun observeState() {
        val flow = discountCardViewModel.mState.flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        flow
            .onEach { stateObject ->
                handleState(stateObject)
            }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        // Each resume asks for fresh details and then starts collectors on the dashboard view's
        // scope, once per dashboard view.
        discountCardViewModel.fetchDiscountDetails(mActivity)
        observe()
    }

    companion object {
        const val TAG = "DiscountCardFragment"

        @JvmStatic
        fun newInstance(): DiscountCardFragment {
            // Logs at verbose level each time a card is created through the factory.
            val fragment = DiscountCardFragment()
            CLog.v(TAG, "DiscountCard newInstance")
            return fragment
        }
    }
}
