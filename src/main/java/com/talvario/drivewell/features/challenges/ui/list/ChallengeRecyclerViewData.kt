package com.talvario.drivewell.features.challenges.ui.list

/**
 * Data class for challenge recycler item
 */
data class ChallengeRecyclerViewData(
    val id: Int? = null,
    val type: ChallengeRecyclerViewType,
    val data: Any,
    var isJoinLoading: Boolean = false
)
