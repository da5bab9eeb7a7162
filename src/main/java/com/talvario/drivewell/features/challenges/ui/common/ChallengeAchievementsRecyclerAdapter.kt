/*
 * Displays challenge achievements as tiles in a RecyclerView, using a horizontal or vertical
 * layout chosen once at construction. The adapter keeps its own `achievements` list, which drives
 * item count and binding; that list is replaced either in the ListAdapter commit callback after a
 * diff or at once on a full refresh. Each holder loads a badge image through Picasso and binds a
 * title, progress text and an animated progress bar. The horizontal holder swaps the bar for a
 * completion message, and the vertical holder adds a description. Horizontal tiles share one
 * MutableStateFlow of the tallest title height so every title grows to match it.
 */
package com.talvario.drivewell.features.challenges.ui.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement
import com.talvario.drivewell.util.addOnGlobalLayoutListenerForMaxHeight
import com.talvario.drivewell.util.updateHeightIf
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Challenge achievement tile
 */
class ChallengeAchievementsRecyclerAdapter(
    private val context: Context,
    private var achievements: List<ChallengeAchievement> = emptyList(),
    private var challengeStartDate: String? = null,
    private val onAchievementClick: (item: ChallengeAchievement, challengeStartDate: String?) -> Unit,
    private var showDetailPopup: Boolean = false,
    private val listViewType: ChallengeAchievementViewType = ChallengeAchievementViewType.HORIZONTAL
) : ListAdapter<ChallengeAchievement, ChallengeAchievementsRecyclerAdapter.BaseViewHolder>(ChallengeAchievementsDiffCallback()) {

    /**
     * Shared Picasso instance used by displayBadge for every holder.
     */
    private var mPicasso: Picasso = Picasso.get()
    /**
     * Shared by all holders and only ever raised, so the largest title height seen persists across
     * later submissions.
     */
    private var titleViewMaxHeight = MutableStateFlow(0)
    /**
     * Routes through the two-argument override so the local `achievements` list also gets updated.
     */
    override fun submitList(list: List<ChallengeAchievement>?) {
        submitList(list,null)
    }

    /**
     * Binds from the local list rather than getItem, and skips any position past its end.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position < achievements.size) {
            holder.bind(achievements[position])
        }
    }

    /**
     * The viewType argument is ignored; layout and holder class both follow listViewType, so these
     * two `when` blocks must stay paired.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(
                when (listViewType) {
                    ChallengeAchievementViewType.HORIZONTAL -> R.layout.view_course_item_horizontal
                    ChallengeAchievementViewType.VERTICAL -> R.layout.view_course_item_vertical
                },
                parent,
                false
            )

        return when (listViewType) {
            ChallengeAchievementViewType.HORIZONTAL -> ViewHolder(view)
            ChallengeAchievementViewType.VERTICAL -> ViewHolder2(view)
        }
    }

    /**
     * A null list is dropped, and the caller's runnable then never runs. The local list is swapped
     * only once the differ commits, so until then getItemCount still reports the old size.
     */
    override fun submitList(achievements: List<ChallengeAchievement>?,runnable: Runnable?) {
        if(achievements !=null){
            super.submitList(achievements, Runnable {
                this.achievements = achievements
                runnable?.run()
            })
        }

    }

    /**
     * Counts the local list, not ListAdapter's current list.
     */
    override fun getItemCount() : Int = achievements.size

    /**
     * Read at click time, so the change applies to rows already bound without rebinding.
     */
    fun setShowDetailPopup(showDetailPopup: Boolean) {
        this.showDetailPopup = showDetailPopup
    }

    /**
     * challengeStartDate is not part of the items, so the diff cannot see changes to strings built
     * from it; refreshAll replaces the list at once and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ChallengeAchievement>, challengeStartDate: String,refreshAll:Boolean=false) {
        this.challengeStartDate = challengeStartDate
        if(refreshAll){
            achievements=list
            notifyDataSetChanged()
        }else {
            submitList(list)
        }
    }

    class ChallengeAchievementsDiffCallback : DiffUtil.ItemCallback<ChallengeAchievement>() {
        /**
         * Items are matched by type alone, so a list is expected to hold one entry per type;
         * contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: ChallengeAchievement, newItem: ChallengeAchievement) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: ChallengeAchievement, newItem: ChallengeAchievement) = oldItem == newItem
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var achievementIcon: ImageView = itemView.findViewById(R.id.achievement_icon)
        val achievementTitle: TextView = itemView.findViewById(R.id.achievement_title)
        val progressText: TextView = itemView.findViewById(R.id.progress_text)
        val progressCompleteText: TextView = itemView.findViewById(R.id.progress_complete_text)
        val progressIndicator : LinearProgressIndicator = itemView.findViewById(R.id.challenge_achievement_progress)
        /**
         * Holds this holder's height collector so a rebind can cancel the previous one.
         */
        private var titleHeightJob: Job? = null
        open fun bind(challengeAchievement: ChallengeAchievement) {
            // Vertical tiles keep their natural title height.
            if(listViewType == ChallengeAchievementViewType.HORIZONTAL) {
                runAchievementTitleHeightUpdater()
            }
                // Always starts with the inactive badge; the subclasses reload the active one when
                // the achievement is complete.
                displayBadge(challengeAchievement.type, false)
                // For a type such as DISTANCE, the key is DISTANCE_TITLE, falling back to
                // R.string.unknown.
                val titleKey = "${challengeAchievement.type}_TITLE"
                achievementTitle.text = ChallengeUtils.getMarketingMaterialString(
                    titleKey,
                    context.resources.getString(R.string.unknown),
                    context
                )
                achievementTitle.setTypeface(Typeface.DEFAULT_BOLD)
                displayProgressText(challengeAchievement)
            // Progress 30 with goal 40 gives 0.75. A zero goal yields Infinity, which clamps to a
            // full bar, or NaN, which becomes 0.
            showProgressBar((challengeAchievement.details.progress.toDouble()/challengeAchievement.details.goal))
                // The listener is always attached, but it only calls back while showDetailPopup is
                // true at click time.
                itemView.setOnClickListener {
                    if (showDetailPopup) {
                        onAchievementClick(challengeAchievement, challengeStartDate)
                    }
                }
        }

        // Shares the tallest title height across items so all titles line up
        private fun runAchievementTitleHeightUpdater() {
            // Each layout pass reports this title's height, and the shared maximum is only raised,
            // never lowered.
            achievementTitle.addOnGlobalLayoutListenerForMaxHeight { height ->
                if (height > titleViewMaxHeight.value) {
                    titleViewMaxHeight.value = height
                }
            }
            titleHeightJob?.cancel()
            // StateFlow replays its current value, so a freshly bound holder picks up the existing
            // maximum at once. The view update hops to Main and resizes only when the maximum
            // exceeds the current height.
            titleHeightJob = CoroutineScope(Dispatchers.Default).launch {
                titleViewMaxHeight.collect { maxHeight ->
                    withContext(Dispatchers.Main) {
                        achievementTitle.updateHeightIf(maxHeight) { height ->
                            maxHeight > (height ?: 0)
                        }
                    }
                }
            }
        }

        private fun showProgressBar(progress:Double) {
            val progressBarMax :Int = 100
            // 0.75 becomes 75, and 1.4 becomes 140, which is clamped to 100.
            val intProgress = (progress * progressBarMax).toInt()
            val progressTo = if (intProgress <= 100) intProgress else  progressBarMax
            // Animates from 0 on every bind over 500 ms at a linear rate, so recycled rows replay
            // the fill.
            val animator = ValueAnimator.ofInt(0, progressTo)
            animator.apply {
                addUpdateListener { progressIndicator.progress = it.animatedValue as Int }
                setInterpolator(LinearInterpolator())
                setDuration(500)
            }
            animator.start()
        }


        open fun displayProgressText(achievement: ChallengeAchievement) {
            progressText.visibility = View.VISIBLE
            progressText.setTypeface(Typeface.DEFAULT_BOLD)
            val progressKey = "${achievement.type}_PROGRESS"
            // This local shadows the view property, which is why the next assignment uses
            // `this.progressText`.
            val progressText = ChallengeUtils.getAchievementServerString(
                achievement,
                progressKey,
                context,
                challengeStartDate
            )
            this.progressText.text = progressText
        }

        fun displayBadge(titleKey: String, complete: Boolean) {
            val baseUrl = ChallengeUtils.getMarketingMaterialString(
                "ACHIEVEMENT_BASE_URL",
                "ACHIEVEMENT_BASE_URL",
                context
            )
            val fileLabel = if (complete) "_active.png" else "_inactive.png"
            // With a base URL B, type DISTANCE and complete false, this gives
            // B/distance_inactive.png.
            val url = "$baseUrl/${titleKey.lowercase()}$fileLabel"

            if (url.isNotEmpty()) {
                val creator: RequestCreator = mPicasso.load(url)
                creator.fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .into(achievementIcon)
            }
        }
    }

    /**
     * Horizontal holder: a completed achievement shows a message in place of the bar and progress
     * text.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun displayProgressText(achievement: ChallengeAchievement) {
            super.displayProgressText(achievement)
            val isCompleted = ChallengeUtils.isAchievementCompleted(achievement)

            // The super call has just set progressText back to visible, so a recycled row never
            // keeps the hidden state. The else branch restores the bar in the same way.
            if (isCompleted) {
                progressIndicator.visibility = View.GONE
                progressText.visibility = View.GONE
                progressCompleteText.visibility = View.VISIBLE

                val titleKey = "${achievement.type}_COMPLETED_MESSAGE"
                // Uses the view's own context, while the other lookups use the adapter context.
                progressCompleteText.text = ChallengeUtils.getAchievementServerString(achievement, titleKey, progressCompleteText.context, challengeStartDate)
                progressCompleteText.setTypeface(Typeface.DEFAULT_BOLD)
                displayBadge(achievement.type, true)
            } else {
                progressCompleteText.visibility = View.GONE
                progressIndicator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Vertical holder: adds a description and keeps the bar visible even when the achievement is
     * complete.
     */
    inner class ViewHolder2(itemView: View) : BaseViewHolder(itemView) {
        private val achievementDesc : TextView = itemView.findViewById(R.id.achievement_description)
        override fun bind(challengeAchievement: ChallengeAchievement) {
            super.bind(challengeAchievement)

            // The description can depend on challengeStartDate, so it needs a refreshAll
            // submission to update after a date change.
            val descriptionKey = "${challengeAchievement.type}_DESCRIPTION"
            achievementDesc.text = ChallengeUtils.getAchievementServerString(
                challengeAchievement,
                descriptionKey,
                context,
                challengeStartDate
            )
        }

        override fun displayProgressText(achievement: ChallengeAchievement) {
            super.displayProgressText(achievement)
            val isCompleted = ChallengeUtils.isAchievementCompleted(achievement)

            // Unlike the horizontal holder, this shows the completion message under the progress
            // and uses the _COMPLETED_MESSAGE_2 key.
            if (isCompleted) {
                progressCompleteText.visibility = View.VISIBLE
                val titleKey = "${achievement.type}_COMPLETED_MESSAGE_2"
                progressCompleteText.text = ChallengeUtils.getAchievementServerString(achievement, titleKey, context, challengeStartDate)
                displayBadge(achievement.type, true)
            } else {
                progressCompleteText.visibility = View.GONE
            }
        }
    }
}
