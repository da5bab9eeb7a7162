/*
 * Shows challenge cards from a list of ChallengeRecyclerViewData, matched between updates by
 * RecyclerDataDiffCallback. Every view type inflates the same card layout as a
 * ChallengeCardViewHolder, and only items whose data is a Challenge get bound. A join tap goes to
 * the caller's callback. The tap also sets the item's isJoinLoading flag in place and rebinds that
 * row, so the card shows progress until a new list arrives.
 */
package com.talvario.drivewell.features.challenges.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement

class ChallengesRecyclerAdapter(
    private val onAchievementClick: (ChallengeAchievement, String?) -> Unit,
    private val onChallengeClick: (Challenge) -> Unit,
    private val onJoinClick: (Int) -> Unit
) : ListAdapter<ChallengeRecyclerViewData, RecyclerView.ViewHolder>(RecyclerDataDiffCallback()) {

    override fun submitList(list: MutableList<ChallengeRecyclerViewData>?) {
        submitList(list, null)
    }

    /**
     * A null list is ignored, so the current items stay on screen instead of being cleared.
     */
    override fun submitList(list: MutableList<ChallengeRecyclerViewData>?, commitCallback: Runnable?) {
        list?.let {
            super.submitList(list, commitCallback)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return (currentList[position] as ChallengeRecyclerViewData).type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = currentList[position] as ChallengeRecyclerViewData
        if (holder is ChallengeCardViewHolder && currentItem.data is Challenge) {
            holder.bind(
                currentItem.data, currentItem.isJoinLoading,
                onChallengeClick, {
                    onJoinClick.invoke(it)
                    // Uses the holder's current position rather than the bound one, which can be
                    // stale after moves; NO_POSITION means the holder no longer maps to a row.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        (currentList[pos] as ChallengeRecyclerViewData).isJoinLoading = true
                        notifyItemChanged(pos)
                    }
                }, onAchievementClick
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChallengeCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mobile_card_challenge, parent, false), commonViewPool)
    }

    /**
     * One pool is shared by every card's nested achievements list; it is created with the adapter,
     * before any holder exists.
     */
    private val commonViewPool = RecyclerView.RecycledViewPool()

}
