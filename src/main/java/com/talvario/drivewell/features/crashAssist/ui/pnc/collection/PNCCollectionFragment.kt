/*
 * Hosts the phone number collection screen in a Compose view, starting its graph at
 * PNCCollectionRoute.path with destinations from crashAssistNavigation. Once the view exists, it
 * titles itself with the collection screen's marketing text.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection

import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PNCCollectionFragment : Hilt_PNCCollectionFragment() {
    /**
     * Lateinit, set by PNCCollectionFragment_MembersInjector; reading it before injection throws.
     */
    lateinit var marketingMaterialsManager: MarketingMaterialsManager

    override val startDestination: String = PNCCollectionRoute.path
    override val navGraphRoute: String = "pnc_collection_graph"
    override val composeViewIdRes: Int = R.id.pnc_collection_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same key and resource as PNCCollectionViewModel.titleText, so both titles agree.
        setFragmentTitle(marketingMaterialsManager.resolveText("PhoneNumberCollection.title", R.string.pnc_collection_title))
    }
}
