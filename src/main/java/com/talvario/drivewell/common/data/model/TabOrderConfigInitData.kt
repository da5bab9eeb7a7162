package com.talvario.drivewell.common.data.model

/**
 * What decides which tabs the main screen shows: the challenges tab and the crash-assist tab.
 */
data class TabOrderConfigInitData(
    val isChallengesEnabled: Boolean,
    val isCrashAssistEnabled: Boolean
)
