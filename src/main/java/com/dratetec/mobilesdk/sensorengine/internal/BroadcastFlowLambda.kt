package com.dratetec.mobilesdk.sensorengine.internal

import android.content.Intent
import app.sensor.AndroidDisplayState
import kotlin.coroutines.Continuation

/**
 * Folds screen broadcasts into the display state: the user is present after USER_PRESENT and
 * absent after SCREEN_OFF; SCREEN_ON alone changes nothing, as the screen may still be locked.
 */
class BroadcastFlowLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AndroidDisplayState, Intent) -> AndroidDisplayState {
    override suspend fun invoke(state: AndroidDisplayState, intent: Intent): AndroidDisplayState =
        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> AndroidDisplayState(true)
            Intent.ACTION_SCREEN_OFF -> AndroidDisplayState(false)
            else -> state
        }
}
