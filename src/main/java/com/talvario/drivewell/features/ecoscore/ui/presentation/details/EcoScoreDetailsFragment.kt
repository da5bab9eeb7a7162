/*
 * Shows the shared view model's eco score as text rows under the month's name, and redraws the
 * rows each time a new score arrives while the view exists. The fuel rows are not computed here:
 * their texts arrive ready-made in the fuelSavings and fuelEfficiency arguments.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwFragment
import com.talvario.drivewell.common.util.launchFlowInLifecycle
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter
import com.talvario.drivewell.features.ecoscore.data.utils.EcoScoreUtils
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
import com.talvario.drivewell.util.fromHtmlModeCompact
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import java.util.Locale

/**
 * The month's eco score that the dashboard's eco-score card holds, opened by its "View details";
 * the fuel-summary card's adds the fuel summary (argument hasToShowFuelSummary) as that card shows it.
 */
class EcoScoreDetailsFragment : DwFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.ecoscore_toggle_card_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cards' view model, shared through the activity.
        val viewModel = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)[EcoScoreViewModel::class.java]
        val config = EcoScoreUtils.getEcoScoreConfig(mActivity)
        val screen = SimpleFeatureView(view)
        // filterNotNull skips the initial null, so nothing is drawn until a score has been
        // fetched; each later score rebuilds the whole list.
        viewModel.vehicleEcoScore.filterNotNull().onEach { score ->
            val emissions = getString(R.string.ecoscore_dashboard_eco_score_units)
                .format(Locale.ENGLISH, score.carbonEmission, config.emissionsSummary?.unitInfo?.emissionsUnit ?: "Kg") + "<sub><small>2</small></sub>"
            // The first row is the emissions text built above; fromHtmlModeCompact renders the
            // appended <sub> tag, and Locale.ENGLISH keeps the decimal separator a dot in any
            // device locale. The second row shows the rank from carbonEfficiency.
            val rows = mutableListOf<CharSequence>(emissions.fromHtmlModeCompact(), getString(R.string.ecoscore_details_efficiency, score.carbonEfficiency))
            // If the arguments or the flag are missing, the flag counts as false and only the two
            // base rows are shown.
            if (arguments?.getBoolean("hasToShowFuelSummary") == true) {
                rows += getString(R.string.ecoscore_details_fuel_savings, arguments?.getCharSequence("fuelSavings"))
                rows += getString(R.string.ecoscore_details_fuel_efficiency, arguments?.getCharSequence("fuelEfficiency"))
            }
            // The title shows the month's name, so it changes with each fetched score.
            screen.setText(screen.title, score.monthName)
            // A new adapter each time replaces the previous rows.
            screen.list.adapter = TextRowsAdapter(rows)
            screen.show(screen.list)
        }.launchFlowInLifecycle(viewLifecycleOwner)
    }
}
