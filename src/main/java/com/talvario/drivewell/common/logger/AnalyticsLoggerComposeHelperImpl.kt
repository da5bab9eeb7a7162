/*
 * Turns Compose UI analytics calls into events and queues them on a buffered channel that a
 * consumer drains through analyticsEvent. Each log method launches a coroutine in the injected
 * analytics scope. That coroutine builds AnalyticsEventProperties from the screen categories, an
 * action string, the optional value and the current user session id, then sends it under the
 * shared cmt_events name. Events that are sent but never received are reported through the
 * channel's undelivered-element callback.
 */
package com.talvario.drivewell.common.logger

import android.content.Context
import com.talvario.drivewell.common.di.qualifier.AnalyticsScope
import com.talvario.drivewell.features.segment.model.AnalyticsEvent
import com.talvario.drivewell.features.segment.model.AnalyticsEventProperties
import com.talvario.sdk.CLog
import com.talvario.sdk.getUserSessionId
import com.talvario.sdk.types.AppAnalyticsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Implementation of [AnalyticsLoggerComposeHelper] to log any compose UI analytics events here.
 */
class AnalyticsLoggerComposeHelperImpl(
    @AnalyticsScope private val scope: CoroutineScope,
    private val context: Context,
) : AnalyticsLoggerComposeHelper {

    companion object {
        private const val CMT_EVENTS = "cmt_events"
    }

    /**
     * With BUFFERED capacity, send suspends only once the default buffer is full, and the callback
     * logs events left undelivered, such as items still queued when the channel is cancelled.
     */
    private val _analyticsEvent =
        Channel<AnalyticsEvent>(Channel.BUFFERED, onUndeliveredElement = {
            CLog.e("AnalyticsLogger", "Failed to deliver analytics event log: $it")
        })

    /**
     * Exposed as a ReceiveChannel so outside code can only consume, and each event reaches a
     * single receiver, not every collector.
     */
    override val analyticsEvent: ReceiveChannel<AnalyticsEvent> = _analyticsEvent


    override fun logEvent(
        screenName: AppAnalyticsScreen,
        label: AppAnalyticsScreen,
        action: String,
        value: String?,
    ) {
        // Sending inside a launched coroutine keeps the caller from suspending, but separate
        // launches do not guarantee events arrive in call order.
        scope.launch {
            val analyticsEvent = AnalyticsEvent(
                CMT_EVENTS, AnalyticsEventProperties(
                    screen = screenName.category,
                    action = action,
                    label = label.category,
                    value = value,
                    userSessionId = getUserSessionId(context),
                )
            )
            _analyticsEvent.send(analyticsEvent)
        }
    }

    override fun logPopupEvent(
        screenName: AppAnalyticsScreen,
        popUpName: AppAnalyticsScreen,
        popupAppear: Boolean,
        value: String?,
    ) {
        scope.launch {
            // Screen holds the host screen, label holds the popup, and action records appearance
            // or dismissal.
            val analyticsEvent = AnalyticsEvent(
                CMT_EVENTS, AnalyticsEventProperties(
                    screen = screenName.category,
                    action = if (popupAppear) "popup_appear" else "popup_dismiss",
                    label = popUpName.category,
                    value = value,
                    userSessionId = getUserSessionId(context),
                )
            )
            _analyticsEvent.send(analyticsEvent)
        }
    }

    override fun logScreenEvent(
        screenName: AppAnalyticsScreen,
        screenAppear: Boolean,
        value: String?,
    ) {
        scope.launch {
            // Label repeats the screen category, so screen and label match for screen events.
            val analyticsEvent = AnalyticsEvent(
                CMT_EVENTS, AnalyticsEventProperties(
                    screen = screenName.category,
                    action = if (screenAppear) "screen_appear" else "screen_disappear",
                    label = screenName.category,
                    value = value,
                    userSessionId = getUserSessionId(context),
                )
            )
            _analyticsEvent.send(analyticsEvent)
        }
    }
}
