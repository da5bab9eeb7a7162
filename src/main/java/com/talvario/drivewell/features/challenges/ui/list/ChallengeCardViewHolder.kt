/*
 * Binds one challenge card: title, status line, a join button, a navigate link and a nested list
 * of achievements. The owning adapter calls bind for each position, passing the challenge, whether
 * its join request is in flight, and the click callbacks. bind sets each view from the challenge
 * status and then rebuilds the achievements list. The nested lists in all cards draw their item
 * views from one pool that the adapter supplies.
 */
package com.talvario.drivewell.features.challenges.ui.list

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.ui.common.ChallengeAchievementsRecyclerAdapter
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import com.talvario.drivewell.widgets.FixedWidthUniformSpreadLLayoutManager
import com.talvario.drivewell.widgets.StandardButtonHelper

/**
 * viewPool is the same instance for every card, so nested achievement lists can reuse each other's
 * item views.
 */
class ChallengeCardViewHolder(itemView: View, private val viewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context
    private val cardTitleView: TextView = itemView.findViewById(R.id.mobile_card_challenges_card_title)
    private val numDaysLeftView: TextView = itemView.findViewById(R.id.mobile_card_challenges_card_num_days_left)
    private val navigateView: TextView = itemView.findViewById(R.id.mobile_card_challenges_card_cta_text)
    private val achievementsView: RecyclerView = itemView.findViewById(R.id.mobile_card_challenges_card_achievements_recycler)
    private val joinButtonHelper = StandardButtonHelper(
        itemView,
        R.id.mobile_card_challenges_card_join_cta_button,
        R.id.mobile_card_challenges_card_join_cta_button_text,
        R.id.mobile_card_challenges_card_join_cta_button_progress
    )

    /**
     * Wraps the caller's click handler in a new achievements adapter; it is called on every bind,
     * so each rebind replaces the nested adapter instead of reusing it.
     */
    private fun initAdapter(onAchievementClick: (ChallengeAchievement, String?) -> Unit): ChallengeAchievementsRecyclerAdapter {
        return ChallengeAchievementsRecyclerAdapter(context, onAchievementClick = { achievement: ChallengeAchievement, text: String? ->
            onAchievementClick.invoke(
                achievement,
                text
            )
        })
    }

    private fun notifyAchievementsAdapter(challenge: Challenge, onAchievementClick: (ChallengeAchievement, String?) -> Unit) {
        // A challenge with four achievements gets a horizontally scrolling LinearLayoutManager;
        // one with three or fewer uses FixedWidthUniformSpreadLLayoutManager.
        val hasMoreThanThreeAchievements = challenge.achievements.size > 3
        achievementsView.layoutManager =
            if (hasMoreThanThreeAchievements) {
                LinearLayoutManager(achievementsView.context, RecyclerView.HORIZONTAL, false)
            } else {
                FixedWidthUniformSpreadLLayoutManager(achievementsView.context)
            }

        // The shared pool is assigned once; later binds of the same recycled holder find it
        // already set and skip the call.
        if (achievementsView.recycledViewPool != viewPool) {
            achievementsView.setRecycledViewPool(viewPool)
        }

        // The new adapter gets the challenge start date along with the achievements list.
        achievementsView.adapter = initAdapter(onAchievementClick)
        (achievementsView.adapter as ChallengeAchievementsRecyclerAdapter?)?.let {
            it.submitList(challenge.achievements, challenge.startDate)
            //show achievement detail popup if the challenge is active joined or active joinable
            it.setShowDetailPopup(challenge.status == ChallengeStatus.ACTIVE_JOINED || challenge.status == ChallengeStatus.ACTIVE_JOINABLE)
        }
    }

    /**
     * Runs on every rebind because holders are recycled, so visibilities are set in both branches
     * rather than left from the previous card. The title is a server string keyed by the handle: a
     * handle H gives the key H_DASHBOARD_TITLE.
     */
    fun bind(
        challenge: Challenge,
        isJoinLoading: Boolean,
        onNavigateClick: (Challenge) -> Unit,
        onJoinClick: (Int) -> Unit,
        onAchievementClick: (ChallengeAchievement, String?) -> Unit,
    ) {
        // Set card title
        cardTitleView.text = ChallengeUtils.getChallengeServerString(challenge, "${challenge.handle}_DASHBOARD_TITLE", cardTitleView.context)
        cardTitleView.setTypeface(Typeface.DEFAULT_BOLD)

        // Set number of days left
        numDaysLeftView.text = ChallengeUtils.getChallengeStatusTitle(challenge, numDaysLeftView.context.applicationContext)

        // Configure Join button
        if (challenge.status == ChallengeStatus.ACTIVE_JOINABLE) {
            // The join button appears only for ACTIVE_JOINABLE; its label is looked up by key,
            // with the bundled join text resource passed alongside.
            joinButtonHelper.setVisibility(View.VISIBLE)
            joinButtonHelper.text.text =
                ChallengeUtils.getMarketingMaterialString("CHALLENGE_DETAIL_JOIN_BUTTON_TEXT", context.resources.getString(R.string.challenge_join_button_text), context)
            // While a join request is pending, the button shows progress and this branch attaches
            // no new click listener.
            if (isJoinLoading) {
                joinButtonHelper.loading = true
            } else {
                joinButtonHelper.loading = false
                // A tap shows progress at once, before the adapter rebinds with isJoinLoading set,
                // and then reports the challenge id.
                joinButtonHelper.setOnClickListener { v ->
                    joinButtonHelper.loading = true
                    onJoinClick.invoke(challenge.id)
                }
            }
        } else {
            joinButtonHelper.setVisibility(View.GONE)
        }

        // Configure Navigate link
        if (challenge.status == ChallengeStatus.ACTIVE_JOINED || challenge.status == ChallengeStatus.ACTIVE_JOINABLE) {
            // The navigate link appears for ACTIVE_JOINED and ACTIVE_JOINABLE; for any other
            // status it is hidden.
            navigateView.setVisibility(View.VISIBLE)
            navigateView.setOnClickListener { v -> onNavigateClick.invoke(challenge) }
        } else {
            navigateView.setVisibility(View.GONE)
        }
        notifyAchievementsAdapter(challenge = challenge, onAchievementClick = onAchievementClick)
    }
}
