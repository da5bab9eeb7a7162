/*
 * Builds the More tab's list. onViewCreated fills mMoreOptionCardIdMap with option texts by id,
 * and a subclass may supply others. It then walks SHOWN_OPTIONS in order and keeps each id that
 * has a text, taking the tag from OPTION_TAGS or, failing that, the text itself. setAdapter shows
 * the texts, opens the tapped item's tag through the activity, and adds the app version as a
 * footer once.
 */
package com.talvario.drivewell.app

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.talvario.drivewell.R
import com.talvario.drivewell.app.impact.ImpactActivity
import com.talvario.sdk.CLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "More" tab: a list of further screens, each opened by its tag.
 */
@AndroidEntryPoint
open class MoreFragment : Hilt_MoreFragment() {

    data class MoreItem(
        val tag: String,
        val text: String,
        val iconResId: Int = R.drawable.ic_ft_default,
        val iconUrl: String? = null,
        val section: String? = null
    )

    /** The text of each option, by its id in the configuration. */
    protected val mMoreOptionCardIdMap: MutableMap<String, String> = LinkedHashMap()
    protected lateinit var mMarketing: MarketingMaterialsManager

    init {
        mLayoutResId = R.layout.fragment_more
        mTitleResId = R.string.more
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMarketing = MarketingMaterialsManager.get(requireContext())
        initMoreOptionCardIdMap()
        // With the default map only "settings" and "help" have texts, so the list is Settings then
        // Help, opening "SettingsFragment" and "HelpFragment". The order follows SHOWN_OPTIONS,
        // not the map.
        setAdapter(SHOWN_OPTIONS.mapNotNull { id ->
            mMoreOptionCardIdMap[id]?.let { text -> MoreItem(OPTION_TAGS[id] ?: text, text) }
        })
    }

    open fun initMoreOptionCardIdMap() {
        // Filled only when empty, so a view that is made again, or a subclass that filled the map
        // first, keeps its entries.
        if (mMoreOptionCardIdMap.isEmpty()) {
            mMoreOptionCardIdMap["help"] = getString(R.string.main_tab_card_help)
            mMoreOptionCardIdMap["settings"] = getString(R.string.main_tab_card_settings)
        }
    }

    open fun setAdapter(items: List<MoreItem>) {
        val listView = mFragmentView.findViewById<ListView>(R.id.listView)
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items.map { it.text })
        // The position indexes items directly; the footer is added as not selectable, so it does
        // not reach this listener.
        listView.setOnItemClickListener { _, _, position, _ -> showFragment(items[position].tag) }
        setFooterIfRequired(listView)
    }

    /** The QA menu is for test builds only. */
    fun shouldShowOptionsMenu(): Boolean = !mActivity.dwApplication.isReleaseMode

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /** The app version under the list. */
    fun setFooterIfRequired(listView: ListView) {
        // Without this test, a second setAdapter on the same list would add a second version
        // footer.
        if (listView.footerViewsCount == 0) {
            val footer = android.widget.TextView(requireContext())
            footer.text = mConfig.appVersion
            footer.setPadding(32, 32, 32, 32)
            listView.addFooterView(footer, null, false)
        }
    }

    fun showFragment(tag: String) {
        mActivity.showFragment(tag)
    }

    fun showActivity(tag: String) {
        CLog.v(TAG, "showActivity $tag")
        // Only the impact screen's tag, in any letter case, starts an activity; any other tag does
        // nothing.
        if (tag.equals(ImpactActivity.TAG, ignoreCase = true)) {
            startActivity(Intent(requireContext(), ImpactActivity::class.java))
        }
    }

    companion object {
        private const val TAG = "MoreFragment"
        private val SHOWN_OPTIONS = listOf("crashDetected", "trends", "streaks", "settings", "help", "policy")
        private val OPTION_TAGS = mapOf(
            "help" to "HelpFragment",
            "settings" to "SettingsFragment",
            "trends" to "TrendsFragment",
            "streaks" to "StreaksFragment",
            "crashDetected" to "CrashAssistFragment"
        )
    }
}
