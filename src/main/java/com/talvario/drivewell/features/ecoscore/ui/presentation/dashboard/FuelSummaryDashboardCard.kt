/*
 * Renders a dashboard card with the month's fuel savings and fuel efficiency, taken from an
 * activity-scoped EcoScoreViewModel. createView inflates the binding, saves the default cost text
 * colours and loads the unit and label config. Each onDashboardResumed disables the card, requests
 * the eco score and restarts two flow collectors tied to the dashboard's view lifecycle. The
 * display-flag flow re-enables the card. Each eco-score emission either resets the card to
 * placeholders or fills in real values, and the real-value view adds a click that opens a details
 * fragment with the text shown on the card.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.databinding.FragmentFuelSummaryDashboardCardBinding
import com.talvario.drivewell.features.ecoscore.data.model.local.EcoScoreConfig
import com.talvario.drivewell.features.ecoscore.data.utils.EcoScoreUtils
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
import com.talvario.drivewell.util.getMarketingMaterialString
import com.talvario.sdk.UserManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import kotlin.math.abs

class FuelSummaryDashboardCard : DashboardCardManager(R.layout.fragment_fuel_summary_dashboard_card) {
    companion object {
        @JvmStatic
        fun newInstance(): FuelSummaryDashboardCard = FuelSummaryDashboardCard()
    }
    private var _viewBinding: FragmentFuelSummaryDashboardCardBinding? = null
    /**
     * Throws if read before createView has assigned _viewBinding.
     */
    val viewBinding get() = _viewBinding!!
    private lateinit var ecoScoreCardViewModel: EcoScoreViewModel
    private lateinit var marketingMaterialsManager: MarketingMaterialsManager
    private lateinit var ecoScoreConfig: EcoScoreConfig
    /**
     * Captured from the inflated layout before any recolouring, so a negative-savings render can
     * later be reverted to the original colours.
     */
    private lateinit var defaultCostTextColors: ColorStateList
    /**
     * Both jobs are kept so each resume cancels the previous collectors instead of stacking
     * duplicate ones.
     */
    private var displayFlagJob: Job? = null
    private var ecoScoreValueJob: Job? = null
    override fun createView(): View {
        super.createView()
        _viewBinding = FragmentFuelSummaryDashboardCardBinding.inflate(mInflater, mParentlayout, false)
        mCardView = viewBinding.root
        defaultCostTextColors = viewBinding.fuelSavingsCost.textColors
        // Scoped to the activity, so the same instance is returned to anything else that requests
        // it from that activity.
        ecoScoreCardViewModel = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)
            .get(EcoScoreViewModel::class.java)
        marketingMaterialsManager = MarketingMaterialsManager.get(mActivity)
        ecoScoreConfig = EcoScoreUtils.getEcoScoreConfig(mActivity)
        viewBinding.fuelSummaryDashboardTitle.apply {
                text = getMarketingMaterialString(mActivity, "ECOSCORE_FUEL_SEGMENT_TITLE")
            }
            return mCardView
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        // The card starts each resume disabled; only observeDisplayFlag calls setEnable(true)
        // again.
        setEnable(false)
        getEcoScore()
        observeDisplayFlag()
        observeEcoScoreValue()
    }

    /**
     * Placeholder render. With savings unit "$" the cost reads "$0.00" and efficiency reads "-- "
     * plus the unit label. It uses label 0, hides "view all" and installs a click handler that
     * does nothing.
     */
    private fun displayDefaultValues(monthName: String) {
        val savings: String
        val defaultValue = getDefaultFuelSavingsUnit() + "0.00"
        // Any consumed unit starting with "gal", ignoring case, selects the MPG label; every other
        // unit gets the L/km label.
        if (getDefaultFuelConsumedUnit().startsWith("gal", ignoreCase = true)) savings = "-- " + getMarketingMaterialString(mActivity, "ECOSCORE_UNIT_MPG")
        else savings = "-- " + getMarketingMaterialString(mActivity, "ECOSCORE_UNIT_LKM")

        // Both marketing strings are format templates that take the month name as their argument.
        val savingsSummaryBasedOnMonth = getMarketingMaterialString(mActivity, "Ecoscore.FuelSummaryCard.savingsText.android").format(monthName)
        val efficiencySummaryBasedOnMonth = getMarketingMaterialString(mActivity, "Ecoscore.FuelSummaryCard.efficiencyText.android").format(monthName)
        viewBinding.apply {
            fuelSavingsCost.text = defaultValue
            fuelSavingsCost.setTextColor(defaultCostTextColors)
            fuelSavingsValue.text = savings
            fuelSummaryDashboardDesc.text = getFuelSummaryLabel(0)
            fuelSavingsCostMonthTv.text = savingsSummaryBasedOnMonth
            fuelSavingsValueMonthTv.text = efficiencySummaryBasedOnMonth
            fuelSummaryDashboardParent.setOnClickListener { onDefaultCardClick(it) }
            fuelSummaryDashboardViewAll.visibility = View.GONE
        }
    }

    private fun getDefaultDistanceUnit(): String {
        return ecoScoreConfig.fuelSummary?.unitInfo?.fuelDistanceUnit ?: mActivity.getString(R.string.ecoscore_unit_defaultDistance)
    }

    /**
     * The config value wins; a null fuelSummary, unitInfo or field falls back to the string
     * resource.
     */
    private fun getDefaultFuelConsumedUnit(): String {
        return ecoScoreConfig.fuelSummary?.unitInfo?.fuelConsumedUnit ?: mActivity.getString(R.string.ecoscore_unit_defaultConsumpsition)
    }

    private fun getDefaultFuelSavingsUnit(): String {
        return ecoScoreConfig.fuelSummary?.unitInfo?.fuelSavingsUnit ?: mActivity.getString(R.string.ecoscore_unit_defaultSavings)
    }

    private fun getEcoScore() {
        val ecoUserID = UserManager.get(mActivity).userID
        val ecoTagUser = mModel.accountManager.isTagUser
        ecoScoreCardViewModel.getEcoScore(ecoTagUser, ecoUserID, mActivity)
    }

    /**
     * Reads a JSON object from a marketing string and returns entry labelPosition of its "labels"
     * array. The key is the config's fuelMessages or, if that is null, a fixed key. Malformed
     * JSON, a missing array or an out-of-range index all yield the default tracking text.
     */
    private fun getFuelSummaryLabel(labelPosition: Int): String {
        val conditionMsgs = ecoScoreConfig.fuelSummary?.fuelMessages ?: "EMISSIONS_SCALE_JSON_STRING"
        val jsonMaterialString = getMarketingMaterialString(mActivity, conditionMsgs)
        try {
            val json = JSONObject(jsonMaterialString)
            val jsonArray = json.getJSONArray("labels")
            return jsonArray.getString(labelPosition)
        } catch (e: Exception) {
            return mActivity.getString(R.string.ecoscore_default_tracking_text)
        }
    }

    private fun observeDisplayFlag() {
        mDashboard.viewLifecycleOwner.apply {
            displayFlagJob?.cancel()
            // Collected only while the dashboard view is at least STARTED. Null and true are
            // ignored, so this collector never disables the card.
            displayFlagJob = mActivity.vehicleClassViewModel.shouldShowEcoScoreEnableCard.flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED).onEach {
                if (it != null && !it)
                    setEnable(true)
            }.launchIn(this.lifecycleScope)
        }
    }

    private fun observeEcoScoreValue() {
        mDashboard.viewLifecycleOwner.apply {
            ecoScoreValueJob?.cancel()
            // Null emissions are skipped. Savings of exactly 0.0 use the placeholder render; any
            // other value, however small, goes to setFuelSummaryCardValues.
            ecoScoreValueJob = ecoScoreCardViewModel.vehicleEcoScore.flowWithLifecycle(mDashboard.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
                if (it != null) {
                    if (it.fuelSavings == 0.0)
                        displayDefaultValues(it.monthName)
                    else {
                        val fuelEfficiency = it.fuelEfficiency
                        val fuelSavingValue = it.fuelSavings
                        val month = it.monthName
                        val rank = it.carbonEfficiency
                        setFuelSummaryCardValues(fuelEfficiency, fuelSavingValue, month, rank)
                    }
                }
            }.launchIn(mDashboard.viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setFuelSummaryCardValues(
        efficiency: Double,
        saving: Double, month: String, rank: Int
    ) {
        // This rounded magnitude is used only for the sign check. If a negative saving rounds to
        // 0.0, it gets no minus sign and no caution colour.
        val savings = EcoScoreUtils.getFormattedTwoDigitDecimalNumber(abs(saving))
        var costValue = getDefaultFuelSavingsUnit() + EcoScoreUtils.getFormattedTwoDigitDecimalNumberAsString(abs(saving))
        val effValue: String
        var isNegative = false
        if (savings != 0.0 && saving < 0) {
            // The minus goes before the unit, so a negative saving with unit "$" reads "-$"
            // followed by the formatted magnitude.
            costValue = "-" + getDefaultFuelSavingsUnit() + EcoScoreUtils.getFormattedTwoDigitDecimalNumberAsString(abs(saving))
            isNegative = true
        }
        // Efficiency is not rounded here: Double.toString turns 27.5 into "27.5 " followed by the
        // unit label.
        if (getDefaultFuelConsumedUnit().startsWith("gal", ignoreCase = true)) effValue = efficiency.toString() + " " +
                getMarketingMaterialString(mActivity, "ECOSCORE_UNIT_MPG")
        else effValue = efficiency.toString() + " " + getMarketingMaterialString(mActivity, "ECOSCORE_UNIT_LKM")
        val savingsSummaryBasedOnMonth = getMarketingMaterialString(mActivity, "Ecoscore.FuelSummaryCard.savingsText.android").format(month)
        val efficiencySummaryBasedOnMonth =
            getMarketingMaterialString(mActivity, "Ecoscore.FuelSummaryCard.efficiencyText.android").format(month)
        // Label 1 carries a "%d%" placeholder for the rank; label 0 is used when there is no rank
        var fuelSummaryText = getFuelSummaryLabel(if (rank == 0) 0 else 1)
        // The replacement is literal text, not a format call. Rank 15 turns every "%d%" in label 1
        // into "15".
        if (rank != 0) fuelSummaryText = fuelSummaryText.replace("%d%", rank.toString())
        viewBinding.apply {
            fuelSavingsCost.text = costValue
            // The else branch matters because the same view is reused across emissions: without
            // it, a positive value after a negative one would keep the caution colour.
            if (isNegative) fuelSavingsCost.setTextColor(ContextCompat.getColor(mActivity, R.color.DWcautionGrayyellowish))
            else fuelSavingsCost.setTextColor(defaultCostTextColors)
            fuelSavingsValue.text = effValue
            fuelSummaryDashboardDesc.text = fuelSummaryText
            fuelSavingsCostMonthTv.text = savingsSummaryBasedOnMonth
            fuelSavingsValueMonthTv.text = efficiencySummaryBasedOnMonth
            // Replaces the no-op listener set by the placeholder render, so only cards with real
            // values navigate.
            fuelSummaryDashboardParent.setOnClickListener { onFuelSummaryCardClick(this@FuelSummaryDashboardCard, it) }
            fuelSummaryDashboardViewAll.visibility = View.VISIBLE
        }
    }

    /**
     * The details screen receives the already formatted texts shown on the card, not the raw
     * numbers.
     */
    private fun onFuelSummaryCardClick(card: FuelSummaryDashboardCard, view: View) {
        val bundle = Bundle()
        bundle.putBoolean("hasToShowFuelSummary", true)
        bundle.putCharSequence("fuelSavings", card.viewBinding.fuelSavingsCost.text)
        bundle.putCharSequence("fuelEfficiency", card.viewBinding.fuelSavingsValue.text)
        card.mActivity.showFragment("EcoScoreDetailsFragment", bundle)
    }

    private fun onDefaultCardClick(view: View) {}
}
