/*
 * Tells ListAdapter how to match challenge rows between lists: two CARD items are the same row
 * when their challenges share an id, and other type pairs are never matched. Contents match only
 * when data is equal and the join-loading flag agrees, so changing that flag rebinds the card.
 */
package com.talvario.drivewell.features.challenges.ui.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.talvario.drivewell.features.challenges.data.model.Challenge

class RecyclerDataDiffCallback : DiffUtil.ItemCallback<ChallengeRecyclerViewData>() {
    override fun areItemsTheSame(oldItem: ChallengeRecyclerViewData, newItem: ChallengeRecyclerViewData): Boolean {
        if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                ChallengeRecyclerViewType.CARD -> return (oldItem.data as Challenge).id == (newItem.data as Challenge).id
                else -> {}
            }
        }
        return false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChallengeRecyclerViewData, newItem: ChallengeRecyclerViewData): Boolean {
        if (oldItem.data == newItem.data && oldItem.isJoinLoading == newItem.isJoinLoading) {
            return true
        }
        return false
    }
}
