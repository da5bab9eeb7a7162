/*
 * Shows a dashboard card that invites the user to turn on eco scoring and shows or hides it from a
 * view-model flag. createView inflates the binding, gets the activity-scoped
 * VehicleClassViewModel, fills in the texts and wires the click. A click records the entry point,
 * logs an analytics event and opens the vehicle class screen. Each dashboard resume restarts the
 * flag collector. createView must run before a click or a resume, because both use the binding and
 * view model it sets.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.databinding.FragmentEcoscoreEnableCardBinding
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.getMarketingMaterialString
import com.talvario.sdk.types.AppAnalyticsScreenDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EcoScoreEnablingDashCard :
    DashboardCardManager(R.layout.fragment_ecoscore_enable_card) {

    /**
     * The non-null getter throws if read before createView assigns the binding.
     */
    val viewBinding: FragmentEcoscoreEnableCardBinding
        get() = _viewBinding!!
    private var _viewBinding: FragmentEcoscoreEnableCardBinding? = null

    private lateinit var vehicleClassViewModel: VehicleClassViewModel

    private var displayFlagJob: Job? = null

    override fun createView(): View {
        super.createView()
        _viewBinding = FragmentEcoscoreEnableCardBinding.inflate(mInflater, mParentlayout, false)
        mCardView = viewBinding.root
        // The view model is scoped to mActivity, so it outlives this card and is shared by every
        // request from the same activity.
        vehicleClassViewModel = ViewModelProvider(
            mActivity, mActivity.defaultViewModelProviderFactory
        ).get(VehicleClassViewModel::class.java)
        with(viewBinding) {
            // Each text is looked up by key, with the bundled string resource passed as the
            // default.
            cardTitle.text = getMarketingMaterialString(
                "ECOSCORE_CARD_TITLE",
                mActivity.getString(R.string.ecoscore_toggle_card_title),
                mActivity
            )
            cardDesc.text = getMarketingMaterialString(
                "ECOSCORE_CARD_DESCRIPTION",
                mActivity.getString(R.string.ecoscore_toggle_card_desc),
                mActivity
            )
            getStartedBtn.text = getMarketingMaterialString(
                "ECOSCORE_CARD_BUTTON_TEXT",
                mActivity.getString(R.string.ecoscore_toggle_card_get_started),
                mActivity
            )
        }
        viewBinding.ecoScoreEnableCard.setOnClickListener {
            onEcoScoreCardClicked(it)
        }
        return mCardView
    }

    private fun onEcoScoreCardClicked(view: View) {
        // The entry point is set before navigation, so it is already stored when the next screen
        // opens.
        vehicleClassViewModel.setEntryPointScreen("EcoCard")
        mActivity.analyticsLogger.logCustomEvent(
            AppAnalyticsScreenDefault.OVERVIEW,
            "button_tap",
            AppAnalyticsScreenDw.ECO_SCORE_CARD,
            null
        )
        mActivity.showFragment("VehicleClassFragment")
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        observeDisplayFlag()
    }

    // Shows or hides the card while the dashboard view is started; null values are ignored
    private fun observeDisplayFlag() {
        // Cancelling the earlier job means that after two resumes only one collector is still
        // running.
        displayFlagJob?.cancel()
        // Collection stops when the view drops below STARTED and starts again when it returns to
        // STARTED.
        displayFlagJob = vehicleClassViewModel.shouldShowEcoScoreEnableCard.flowWithLifecycle(
            mDashboard.viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            if (it == null) return@onEach
            setEnable(it)
        }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
    }
}
