package com.talvario.drivewell.features.challenges.ui.common

/**
 * HORIZONTAL tiles for cards and lists, VERTICAL rows with a description for the detail screen.
 */
enum class ChallengeAchievementViewType {
    HORIZONTAL,
    VERTICAL,
}
