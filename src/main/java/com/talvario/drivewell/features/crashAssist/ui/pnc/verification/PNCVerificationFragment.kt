/*
 * Hosts the verification screen's Compose graph at PNCVerificationRoute.path and hands
 * crashAssistNavigation the mobile number from its arguments. Once its view exists, it sets its
 * title from the enter-code text.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification

import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Verifies the number given in the arguments under [PNCVerificationRoute.MOBILE_ARG_KEY].
 */
@AndroidEntryPoint
class PNCVerificationFragment : Hilt_PNCVerificationFragment() {
    /**
     * Lateinit, assigned by PNCVerificationFragment_MembersInjector before onViewCreated reads it.
     */
    lateinit var marketingMaterialsManager: MarketingMaterialsManager

    override val startDestination: String = PNCVerificationRoute.path
    override val navGraphRoute: String = "pnc_verification_graph"
    override val composeViewIdRes: Int = R.id.pnc_verification_compose_view

    /**
     * A missing arguments bundle or key yields an empty string, so crashAssistNavigation always
     * gets a non-null number.
     */
    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(
        navGraphBuilder,
        mobileNumber = arguments?.getString(PNCVerificationRoute.MOBILE_ARG_KEY).orEmpty()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentTitle(marketingMaterialsManager.resolveText("PhoneNumberCollection.enterCode.title", R.string.pnc_verification_title))
    }
}
