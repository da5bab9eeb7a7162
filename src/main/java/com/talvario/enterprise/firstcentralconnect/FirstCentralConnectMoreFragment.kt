/*
 * Builds this app's "More" screen. It fills a shared map from card ids to localized tags, shows a
 * menu with a QA item, and draws each MoreItem row through an inner ArrayAdapter. Each row's click
 * listener is given the item, this fragment and the adapter. handleItemClick sends the
 * manage-policy tag to a browser through getTermsUrl, the impact tag to an activity and any other
 * tag to a fragment. The row layout depends on each item's section and on the section of the row
 * after it.
 */
package com.talvario.enterprise.firstcentralconnect

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.talvario.drivewell.app.MoreFragment
import com.talvario.drivewell.app.MoreFragment.MoreItem
import com.talvario.drivewell.app.impact.ImpactActivity
import com.squareup.picasso.Picasso
import com.talvario.drivewell.features.challenges.ui.list.DispatchingClickListener

class FirstCentralConnectMoreFragment : MoreFragment() {

    companion object {
        const val TAG = "FirstCentralConnectMoreFragment"
        private const val CLAIMS_URL = "https://my.insurer.example/customer/login/accountlogin?utm_source=connect&utm_medium=telematics+_app&utm_campaign=connect_manage_policy"
        private const val MANAGE_POLICY_OR_MAKE_CLAIM_LINK = "MANAGE_POLICY_OR_MAKE_CLAIM_LINK"

        @JvmStatic
        fun newInstance() : FirstCentralConnectMoreFragment{
            return FirstCentralConnectMoreFragment()
        }
    }

    /**
     * Looks up marketing material under the manage-policy key. If resolve returns null, or the
     * material's url is null, it returns the fixed CLAIMS_URL.
     */
    fun getTermsUrl() : String {
        val material = mMarketing.resolve(MANAGE_POLICY_OR_MAKE_CLAIM_LINK)
        return material?.url ?: CLAIMS_URL
    }

    /**
     * Fills the map only while it is empty, so later calls keep the existing entries. The "policy"
     * id maps to the same manage-policy string that handleItemClick matches for the browser path.
     */
    override fun initMoreOptionCardIdMap() {
        if (mMoreOptionCardIdMap.isEmpty()) {
            mMoreOptionCardIdMap.put("crashDetected", getString(R.string.main_tab_card_crash))
            mMoreOptionCardIdMap.put("distraction", getString(R.string.main_tab_card_distraction))
            mMoreOptionCardIdMap.put("drivingtips", getString(R.string.main_tab_card_driving_tips))
            mMoreOptionCardIdMap.put("group", getString(R.string.main_tab_card_manage_groups))
            mMoreOptionCardIdMap.put("tagStatement", getString(R.string.main_tab_card_personalise_statement))
            mMoreOptionCardIdMap.put("help", getString(R.string.main_tab_card_help))
            mMoreOptionCardIdMap.put("invite", getString(R.string.main_tab_card_invite))
            mMoreOptionCardIdMap.put("leaderboard", getString(R.string.main_tab_card_leaderboard))
            mMoreOptionCardIdMap.put("moreProfile", getString(R.string.main_tab_card_profile))
            mMoreOptionCardIdMap.put("rewardStatus", getString(R.string.main_tab_card_reward_status))
            mMoreOptionCardIdMap.put("safetyReminder", getString(R.string.main_tab_card_safety_reminder))
            mMoreOptionCardIdMap.put("settings", getString(R.string.main_tab_card_settings))
            mMoreOptionCardIdMap.put("streaks", getString(R.string.main_tab_card_streaks))
            mMoreOptionCardIdMap.put("trends", getString(R.string.main_tab_card_trends))
            mMoreOptionCardIdMap.put("tag", getString(R.string.main_tab_card_tag_in))
            mMoreOptionCardIdMap.put("policy", getString(R.string.main_tab_card_manage_policy))
        }
    }

    /**
     * The base menu is set up first. This menu, with its QA item, is added only when
     * shouldShowOptionsMenu returns true.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (shouldShowOptionsMenu()) {
            inflater.inflate(R.menu.fcc_menu_more, menu)
        }
    }

    /**
     * The QA item needs the application to be a FirstCentralConnectApplication for the cast to
     * succeed. Every selection, the QA item included, still goes to the base class, whose result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more_qa) {
            (mActivity.dwApplication as FirstCentralConnectApplication).apptimizeManager.launchQaConsole(mActivity)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every row uses the fcc_more_option_item layout. The footer check runs only after the adapter
     * is attached.
     */
    override fun setAdapter(items: List<MoreItem>) {
        val listView = mFragmentView.findViewById<ListView>(R.id.listView)
        listView.adapter = MoreAdapter(mActivity, R.layout.fcc_more_option_item, items)
        setFooterIfRequired(listView)
    }

    /**
     * A null objects list throws at construction because of the !! operator, so callers must pass
     * a list.
     */
    inner class MoreAdapter(context: Context, resource: Int, objects: List<MoreItem>?) : ArrayAdapter<MoreItem>(context, resource, objects!!) {

        /**
         * An empty tag does nothing. The case-insensitive manage-policy match is checked before
         * the activity test, so that tag always opens the URL from getTermsUrl in a browser.
         */
        fun handleItemClick(item: MoreItem, fragment: FirstCentralConnectMoreFragment, adapter: MoreAdapter, itemView: View) {
            if (item.tag.isNotEmpty()) {
                if (item.tag.equals(fragment.mActivity.getString(R.string.main_tab_card_manage_policy), ignoreCase = true)) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getTermsUrl())))
                } else if (adapter.isActivityTag(item.tag)) {
                    fragment.showActivity(item.tag)
                } else {
                    fragment.showFragment(item.tag)
                }
            }
        }

        /**
         * Only ImpactActivity.TAG, matched without regard to case, opens as an activity. Every
         * other non-empty tag becomes a fragment.
         */
        private fun isActivityTag(tag: String): Boolean {
            return tag.equals(ImpactActivity.TAG, ignoreCase = true)
        }

        /**
         * Inflates a new view on every call and ignores convertView. Each row therefore starts
         * from the layout defaults, and the visibility changes below never carry over from a
         * reused row.
         */
        @SuppressLint("ViewHolder")
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            // When this flag is false, the spacer and background steps below are skipped and rows
            // keep the layout defaults.
            val addDivider = context.resources.getBoolean(R.bool.divider_separator_enable)

            val item = getItem(position)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.fcc_more_option_item, parent, false)
            val textView = view.findViewById<TextView>(R.id.tv_more_option)
            textView.text = item!!.text

            val topSpacerView = view.findViewById<View>(R.id.section_line)
            val bottomSpacerView = view.findViewById<View>(R.id.spacer)
            val contentView = view.findViewById<View>(R.id.content)
            val titleSectionTextView = view.findViewById<TextView>(R.id.tv_more_option_section)
            // show the update indicator when the feature banner is enabled
            val notifyUpdateIcon = view.findViewById<ImageView>(R.id.n_a_u)
            // The indicator is only ever turned visible here. Hiding it is left to the freshly
            // inflated layout.
            if (resources.getBoolean(R.bool.new_feature_banner_enable) && notifyUpdateIcon != null) {
                notifyUpdateIcon.visibility = View.VISIBLE
            }


            var iconImageView = view.findViewById<ImageView>(R.id.iv_more_option_icon)
            // A null or empty iconUrl uses iconResId. A non-empty iconUrl loads
            // R.drawable.ic_ft_default through Picasso, not the URL itself.
            if (TextUtils.isEmpty(item.iconUrl)) {
                iconImageView.setImageResource(item.iconResId)
            } else {
                val vectorDrawableResourceId = R.drawable.ic_ft_default
                Picasso.get()
                    .load(vectorDrawableResourceId)
                    .into(iconImageView)

            }


            // rows followed by a row of the same section share a rounded background without a spacer
            val section = item.section
            // Worked example with rows A and B (no section) and C (section "X"). A is followed by
            // B, which has no section, so A gets a rounded background and no spacer. B is followed
            // by C, which has a section, so B gets a visible spacer and a white background. A last
            // row with no section also gets a spacer and white.
            if (section == null) {
                titleSectionTextView.visibility = View.GONE
                topSpacerView.visibility = View.GONE
                if(addDivider && bottomSpacerView != null) {
                    // Checks that a next row exists before getItem(position + 1) is read.
                    if (count != position + 1) {
                        if (getItem(position + 1)!!.section == null) {
                            bottomSpacerView.visibility = View.GONE
                            contentView.setBackgroundResource(R.drawable.fcc_more_option_rounded_corner)
                        } else {
                            bottomSpacerView.visibility = View.VISIBLE
                            contentView.setBackgroundResource(R.color.fcc_white)
                        }
                    } else {
                        bottomSpacerView.visibility = View.VISIBLE
                        contentView.setBackgroundResource(R.color.fcc_white)
                    }
                }
            } else {
                // A sectioned row shows its header. Its spacer and background change only when the
                // next row has no section. Otherwise, or when it is the last row, the layout
                // defaults stay.
                titleSectionTextView.text = section
                titleSectionTextView.visibility = View.VISIBLE
                if(addDivider && bottomSpacerView != null) {
                    if (count != position + 1) {
                        if (getItem(position + 1)!!.section == null) {
                            bottomSpacerView.visibility = View.GONE
                            contentView.setBackgroundResource(R.drawable.fcc_more_option_rounded_corner)
                        }
                    }
                }
            }
            val fragment = this@FirstCentralConnectMoreFragment

            // The listener gets the bound item, the enclosing fragment, this adapter and the value
            // 2.
            view.setOnClickListener(DispatchingClickListener(item, fragment, this, 2))
            return view
        }
    }
}
