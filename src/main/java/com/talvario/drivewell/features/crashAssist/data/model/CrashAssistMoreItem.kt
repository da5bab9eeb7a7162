package com.talvario.drivewell.features.crashAssist.data.model

import androidx.annotation.DrawableRes
import com.talvario.drivewell.common.navigation.Route

/**
 * One entry of the Crash Assist screen's menu.
 */
data class CrashAssistMoreItem(
    @DrawableRes val iconResId: Int,
    val title: String,
    val route: Route,
)
