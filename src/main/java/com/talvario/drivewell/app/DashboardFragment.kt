package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.CrashAssistCardManager
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.cards.DashboardFooterCardManager
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreDashCard
import com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashCard
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreEnablingDashCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.FuelSummaryDashboardCard
import com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingCardFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dashboard: the cards of the enabled features, one under the other, each a child fragment.
 */
@AndroidEntryPoint
open class DashboardFragment : Hilt_DashboardFragment() {
    /** The navigator of the crash-assist card's flows. */
    lateinit var caCardNavigator: Navigator

    init {
        mLayoutResId = R.layout.fragment_dashboard
        mTitleResId = R.string.dashboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cards stay in the child FragmentManager while the view is gone (a screen over the tabs, a rotation); a
        // configuration that switched a feature on or off meanwhile makes the new set in their place.
        val cards = createCards()
        if (cards().map { it.javaClass } != cards.map { it.javaClass }) {
            val transaction = childFragmentManager.beginTransaction()
            cards().forEach { transaction.remove(it) }
            cards.forEachIndexed { index, card ->
                transaction.add(R.id.dashboard_cards, card, "card$index")
            }
            transaction.commit()
        }
        CrashAssistCardManager.followCardNavigation(this, caCardNavigator)
    }

    /** The cards in the order they show; features switched off in the configuration get none. */
    open fun createCards(): List<DashboardCardManager> {
        val tabConfig = mActivity.dwApplication.getTabOrderConfigInitData()
        val cards = mutableListOf<DashboardCardManager>(DiscountCardFragment(), ImproveScoreDashCard())
        if (tabConfig.isChallengesEnabled) cards += ChallengeDashCard(this)
        // The enabling card shows until a vehicle class is chosen, the score and fuel cards after.
        cards += EcoScoreEnablingDashCard()
        cards += EcoScoreDashboardCard()
        cards += FuelSummaryDashboardCard()
        cards += FamilySharingCardFragment()
        if (tabConfig.isCrashAssistEnabled) cards += CrashAssistCardManager(true)
        cards += DashboardFooterCardManager()
        return cards
    }

    override fun onResume() {
        super.onResume()
        cards().forEach { it.onDashboardResumed() }
    }

    override fun onPause() {
        cards().forEach { it.onDashboardPaused() }
        super.onPause()
    }

    private fun cards() = childFragmentManager.fragments.filterIsInstance<DashboardCardManager>()
}
