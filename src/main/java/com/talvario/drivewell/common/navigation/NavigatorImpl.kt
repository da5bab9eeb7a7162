/*
 * Turns navigation requests into NavigationEvent values and queues them on one buffered channel,
 * which a consumer reads through navigationEvents. Each request method launches a coroutine in the
 * injected scope to do the send, so callers never suspend and can call from non-coroutine code.
 */
package com.talvario.drivewell.common.navigation

import android.os.Bundle
import com.talvario.drivewell.common.di.qualifier.NavigatorScope
import com.talvario.sdk.CLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class NavigatorImpl(
    @param:NavigatorScope private val scope: CoroutineScope
) : Navigator {
    /**
     * Buffered capacity lets a send finish without a waiting reader until the buffer fills; events
     * sent but never received, such as after cancellation, are logged.
     */
    private val _navigationEvent: Channel<NavigationEvent> = Channel(
        capacity = Channel.BUFFERED,
        onUndeliveredElement = { event ->
            CLog.e("Navigator", "Failed to deliver navigation event: $event")
        }
    )

    /**
     * The same channel, exposed receive-only, so only this class can send.
     */
    override val navigationEvents: ReceiveChannel<NavigationEvent> = _navigationEvent

    override fun navigateTo(
        route: Route,
        popBackIfPossible: Boolean,
        skipIfAlreadyCurrentRoute: Boolean,
        popUpTo: Route?,
        popUpToInclusive: Boolean?
    ) {
        // If the scope is already cancelled, the coroutine does not run and no event is sent.
        scope.launch {
            _navigationEvent.send(
                NavigationEvent.ScreenNavigation(
                    route = route,
                    popBackIfPossible = popBackIfPossible,
                    skipIfAlreadyCurrentRoute = skipIfAlreadyCurrentRoute,
                    popUpTo = popUpTo,
                    popUpToInclusive = popUpToInclusive
                )
            )
        }
    }

    override fun navigateBack(result: Bundle?) {
        scope.launch {
            _navigationEvent.send(NavigationEvent.BackNavigation(result = result))
        }
    }

    override fun exitNavigation() {
        scope.launch {
            _navigationEvent.send(NavigationEvent.ExitNavigation)
        }
    }

    /**
     * Reuses BackNavigation with a target route, unlike navigateBack, which passes only the
     * result.
     */
    override fun navigateBackTo(route: Route, result: Bundle?, inclusive: Boolean) {
        scope.launch {
            _navigationEvent.send(
                NavigationEvent.BackNavigation(
                    route = route,
                    result = result,
                    inclusive = inclusive
                )
            )
        }
    }
}
