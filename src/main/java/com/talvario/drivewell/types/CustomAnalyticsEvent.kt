package com.talvario.drivewell.types

import com.talvario.sdk.types.AppAnalyticsScreen

/**
 * An analytics screen or label named at run time rather than in [AppAnalyticsScreenDw].
 */
data class CustomAnalyticsEvent(private val analyticsCategory: String) : AppAnalyticsScreen {
    override fun getCategory(): String = analyticsCategory
}
