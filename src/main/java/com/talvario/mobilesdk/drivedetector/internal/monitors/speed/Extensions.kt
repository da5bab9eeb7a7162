package com.talvario.mobilesdk.drivedetector.internal.monitors.speed

import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.util.flyingStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

/**
 * True when the event reports high speed and is younger than the running state's flying-state
 * timeout (Kotlin form of SpeedEventExtKt). Only a strictly smaller age counts.
 */
context(state: RunnableState)
internal fun SpeedEvent.isRecentHighSpeed(timeProvider: TimeProvider): Boolean =
    speed == Speed.High &&
        timeProvider.now() - time < state.configurationSnapshot.sdkConfiguration.flyingStateConfig.timeout

context(state: RunnableState)
@JvmName("isRecentHighSpeedOf")
internal fun isRecentHighSpeed(speedEvent: SpeedEvent, timeProvider: TimeProvider): Boolean = speedEvent.isRecentHighSpeed(timeProvider)
