/*
 * Shows the crash-assist card alone: the view is a FrameLayout wrapping the view the card builds,
 * the card's navigation follows the injected navigator once the view exists, and resume and pause
 * go on to the card.
 */
package com.talvario.drivewell.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talvario.drivewell.R
import com.talvario.drivewell.cards.CrashAssistCardManager
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.sdk.Model
import dagger.hilt.android.AndroidEntryPoint

/**
 * The crash-assist screen: the crash-assist card shown on its own, with its map.
 */
@AndroidEntryPoint
open class CrashAssistFragment : Hilt_CrashAssistFragment() {
    private val card = CrashAssistCardManager(false)
    /** The navigator of the card's flows, as the dashboard's. */
    lateinit var caCardNavigator: Navigator

    val model: Model
        get() = mActivity.dwApplication.model

    init {
        mTitleResId = R.string.main_tab_card_crash
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // The FrameLayout is new on each call, but the card's view must have no parent, or addView
        // throws.
        root.addView(card.onActivityCreated(this, root))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CrashAssistCardManager.followCardNavigation(this, caCardNavigator)
    }

    override fun onResume() {
        super.onResume()
        card.onCrashAssistTabResumed()
    }

    override fun onPause() {
        // The card is paused before super.onPause, the reverse of the order in onResume.
        card.onCrashAssistTabPaused()
        super.onPause()
    }
}
