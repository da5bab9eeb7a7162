package com.talvario.drivewell.features.alertCards.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
import com.talvario.drivewell.util.getMarketingMaterialString
import com.talvario.sdk.UserManager
import kotlinx.coroutines.launch

/**
 * The dashboard's improve-score card: shown while the user's driving score is below the threshold
 * of the alerts configuration; a tap opens the improve-score screen.
 */
class ImproveScoreDashCard : DashboardCardManager(R.layout.dash_card_alert) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hide(true)
        val viewModels = ViewModelProvider(mActivity, mActivity.defaultViewModelProviderFactory)
        val alerts = viewModels[AlertCardViewModel::class.java]
        val scores = viewModels[EcoScoreViewModel::class.java]
        // The card's own scope: a card removed as soon as its view is made never gets its view's lifecycle going.
        lifecycleScope.launch {
            if (alerts.showsImproveScore(scores.drivingScore(UserManager.get(mActivity).userID))) {
                view.findViewById<TextView>(R.id.alert_card_text).text =
                    getMarketingMaterialString("IMPROVE_SCORE_TITLE", getString(R.string.improve_score_title), mActivity)
                view.setOnClickListener { mActivity.showFragment("ImproveScoreFragment") }
                show()
            }
        }
    }
}
