package com.talvario.drivewell.util

import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.types.CustomAnalyticsEvent
import com.talvario.sdk.CLog
import com.talvario.sdk.types.AppAnalyticsScreen

/**
 * Analytics for the view-based screens; every event goes the same way as the compose screens'
 * events, through [AnalyticsLoggerComposeHelper].
 */
class AppAnalyticsLogger(private val helper: AnalyticsLoggerComposeHelper) {

    /** A screen appears (true) or disappears (false). */
    fun logAnalytics(screen: AppAnalyticsScreen, appear: Boolean) {
        helper.logScreenEvent(screen, appear)
    }

    /** A tap on [label] in [screen]. */
    fun logEvent(screen: AppAnalyticsScreen, label: AppAnalyticsScreen) {
        helper.logEvent(screen, label, "button_tap")
    }

    fun logCustomEvent(screen: AppAnalyticsScreen, action: String, label: AppAnalyticsScreen, value: Any?) {
        CLog.v(TAG, "${screen.category} $action ${label.category} $value")
        helper.logEvent(screen, label, action, value?.toString())
    }

    fun logCustomEvent(screen: AppAnalyticsScreen, action: String, label: String, value: Any?) {
        logCustomEvent(screen, action, CustomAnalyticsEvent(label), value)
    }

    companion object {
        private const val TAG = "AppAnalyticsLogger"
    }
}
