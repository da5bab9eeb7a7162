/*
 * Shows one challenge achievement in a bottom sheet with its title, description, progress text and
 * a badge image fetched by URL. The achievement travels as a Gson JSON string in the fragment
 * arguments and is parsed back lazily on first use. onViewCreated first sets up the sheet
 * behaviour and the dismiss button, then fills the title, then the strings, then the badge and
 * bold styling. Whether the achievement is completed picks both the text key suffixes and the
 * badge image suffix.
 */
package com.talvario.drivewell.features.challenges.ui.common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.talvario.drivewell.R
import com.talvario.drivewell.databinding.ChallengesAchievementPopupBinding
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement
import com.talvario.drivewell.util.setBackgroundColor
import com.squareup.picasso.Picasso
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.util.Locale

class AchievementDialog() : BottomSheetDialogFragment() {

    /**
     * The start date and the achievement go in the arguments, so the dialog that the system
     * rebuilds (after a rotation, for example) shows them again.
     */
    constructor(challengeStartDate: String?, challengeAchievement: ChallengeAchievement) : this() {
        // Gson turns the achievement into a plain string, so it fits in a Bundle without
        // ChallengeAchievement being Parcelable.
        arguments = bundleOf(ARG_START_DATE to challengeStartDate, ARG_ACHIEVEMENT to Gson().toJson(challengeAchievement))
    }

    private val challengeStartDate: String? get() = requireArguments().getString(ARG_START_DATE)
    /**
     * Parsed once per fragment instance; requireArguments throws if the no-argument constructor
     * was used and no arguments were set.
     */
    private val challengeAchievement: ChallengeAchievement by lazy {
        Gson().fromJson(requireArguments().getString(ARG_ACHIEVEMENT), ChallengeAchievement::class.java)
    }

    private val mAchievementKey: String get() = challengeAchievement.type
    private var viewBinding: ChallengesAchievementPopupBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        viewBinding = ChallengesAchievementPopupBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    /**
     * Runs last in onViewCreated, so the badge load starts only after the texts are set.
     */
    private fun decorateUI() {
        setBackgroundColor(Color.WHITE)
        if (ChallengeUtils.isAchievementCompleted(challengeAchievement))
            displayBadge(true)
        else
            displayBadge(false)
        viewBinding?.let {
            it.txtPopupTitle.typeface = Typeface.DEFAULT_BOLD
            it.txtPopupMessage3.typeface = Typeface.DEFAULT_BOLD
        }
    }

    private fun displayBadge(completed : Boolean){
        val baseUrl = ChallengeUtils.getMarketingMaterialString(
            "ACHIEVEMENT_BASE_URL",
            "ACHIEVEMENT_BASE_URL", context)

        // Example: type "SAFE_DRIVER" when completed gives baseUrl + "/safe_driver_active.png",
        // otherwise "/safe_driver_inactive.png".
        val postfix = if (completed) "_active.png" else "_inactive.png"

        val url = baseUrl + "/" + mAchievementKey.lowercase() + postfix
        if (url.isNotEmpty()) {
            // Picasso shows the gray placeholder until the image arrives, scaled to fit inside the
            // badge view.
            val request = Picasso.get().load(url)
            request.fit()
            request.centerInside()
            request.placeholder(R.drawable.gray_image)
            request.into(viewBinding?.imgPopupBadge)
        }
    }

    private fun displayTitleText() {
        // Example: "NIGHT_OWL" becomes "Night Owl" under the default locale.
        val parts = mAchievementKey.split("_")

        val formattedTitle = parts.joinToString (" ") {
            it.lowercase().replaceFirstChar { char: Char ->
                if (char.isLowerCase()) {
                    char.titlecase(Locale.getDefault())
                } else {
                    char.toString()
                }
            }
        }
        // populateStrings runs after this method and sets txtPopupTitle again, so this formatted
        // key text only stays if that later call leaves it unchanged.
        viewBinding?.txtPopupTitle?.text = formattedTitle
    }

    private fun getStringFromKey(key: String): String {
        return ChallengeUtils.getAchievementServerString(
            challengeAchievement,
            key,
            context,
            challengeStartDate)
    }

    private fun onShow(d: BottomSheetDialog) {
        // The sheet is put into behavior state 3 each time it is shown, not on creation.
        d.behavior.state = 3
    }

    /**
     * Each key is the achievement type plus a suffix, e.g.
     * "SAFE_DRIVER_DETAIL_COMPLETED_DESCRIPTION" for a completed one.
     */
    private fun populateStrings() {
        // Achievement popup title
        val achievementPopupTitleKey = mAchievementKey + "_TITLE"
        // Achievement popup description
        val achievementPopupDescriptionKey = mAchievementKey +
            if (!ChallengeUtils.isAchievementCompleted(challengeAchievement)) "_DETAIL_DESCRIPTION"
            else "_DETAIL_COMPLETED_DESCRIPTION"
        // Achievement popup progress
        val achievementPopupProgressKey = mAchievementKey +
            if (!ChallengeUtils.isAchievementCompleted(challengeAchievement)) "_DETAIL_PROGRESS"
            else "_DETAIL_COMPLETED_PROGRESS"

        viewBinding?.let {
            it.txtPopupTitle.text = ChallengeUtils.getMarketingMaterialString(
                achievementPopupTitleKey,
                "Achievement",
                context
            )

            it.txtPopupMessage1.text = getStringFromKey(achievementPopupDescriptionKey)
            it.txtPopupMessage3.text = getStringFromKey(achievementPopupProgressKey)
        }
    }

    private fun setBehaviour(sheet: BottomSheetDialog) {
        val bottomSheetBehavior = sheet.behavior
        // Set before the show listener is attached, so the flags are in place when the sheet first
        // opens.
        bottomSheetBehavior.saveFlags = -1

        sheet.setOnShowListener {
            onShow(sheet)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog may be null, so the cast is nullable and setBehaviour is skipped in that
        // case.
        val sheet = dialog as BottomSheetDialog?
        sheet?.let { setBehaviour(it) }
        viewBinding?.imgDismiss?.setOnClickListener { dismiss() }
        displayTitleText()
        populateStrings()
        decorateUI()
    }

    companion object {
        const val TAG: String = "AchievementDialog"
        /**
         * These keys are shared by the constructor that writes the arguments and the properties
         * that read them back.
         */
        private const val ARG_START_DATE = "ARG_START_DATE"
        private const val ARG_ACHIEVEMENT = "ARG_ACHIEVEMENT"
    }
}
