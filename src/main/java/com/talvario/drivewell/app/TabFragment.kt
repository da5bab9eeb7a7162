package com.talvario.drivewell.app

import android.os.Bundle
import android.view.View
import com.talvario.drivewell.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen of a logged-in user: the tabs of the app bar, each showing its screen here.
 */
@AndroidEntryPoint
open class TabFragment : Hilt_TabFragment(), TabLayout.OnTabSelectedListener {

    /** The screen of the selected tab: Back from a screen opened over the tabs returns to it, and so does a rebuilt activity. */
    private var selectedScreen: String? = null

    init {
        mLayoutResId = R.layout.fragment_tab
    }

    /** The screens of the tabs, in order: the dashboard, crash assist if enabled, and more. */
    private fun tabScreens(): List<Pair<String, Int>> {
        val config = mActivity.dwApplication.getTabOrderConfigInitData()
        return listOfNotNull(
            "DashboardFragment" to R.string.dashboard,
            if (config.isCrashAssistEnabled) "CrashAssistFragment" to R.string.main_tab_card_crash else null,
            "MoreFragment" to R.string.more
        )
    }

    /** A tab's screen shown by name: its tab is selected, now or as the tabs are added; false where it has no tab. */
    fun selectScreen(name: String): Boolean {
        val index = tabScreens().indexOfFirst { it.first == name }
        if (index < 0) return false
        selectedScreen = name
        if (view != null) mActivity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)?.select()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("selectedScreen")?.let { selectedScreen = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectedScreen", selectedScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = mActivity.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.removeAllTabs()
        val screens = tabScreens()
        screens.forEach { (name, title) -> tabLayout.addTab(tabLayout.newTab().setText(title).setTag(name), false) }
        tabLayout.addOnTabSelectedListener(this)
        tabLayout.getTabAt(screens.indexOfFirst { it.first == selectedScreen }.coerceAtLeast(0))?.select()
    }

    override fun onDestroyView() {
        mActivity.findViewById<TabLayout>(R.id.tabLayout)?.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val name = tab.tag as String
        selectedScreen = name
        // An earlier tap's screen is in place first, so that the one shown is the last tab's.
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentById(R.id.tab_container)?.tag == name) return
        val screen = mActivity.getNewOverrideFragment(name) ?: return
        childFragmentManager.beginTransaction().replace(R.id.tab_container, screen, name).commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
