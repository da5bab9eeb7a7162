package com.talvario.drivewell.common.logger

import com.talvario.drivewell.features.segment.model.AnalyticsEvent
import com.talvario.sdk.types.AppAnalyticsScreen
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Logs analytics events of the compose screens; each event is handed on through [analyticsEvent].
 */
interface AnalyticsLoggerComposeHelper {
    val analyticsEvent: ReceiveChannel<AnalyticsEvent>

    fun logEvent(screenName: AppAnalyticsScreen, label: AppAnalyticsScreen, action: String, value: String? = null)

    fun logPopupEvent(screenName: AppAnalyticsScreen, popUpName: AppAnalyticsScreen, popupAppear: Boolean, value: String? = null)

    fun logScreenEvent(screenName: AppAnalyticsScreen, screenAppear: Boolean, value: String? = null)
}
