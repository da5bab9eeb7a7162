/*
 * Converts a delivered activity transition intent into UatEvent objects for the event sink.
 * onReceive extracts the Play services result and wraps it with the current boot count. It then
 * pushes one event per transition, logging each with its transition type, activity and age.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import android.content.Intent
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.getPrettyActivityType
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.logging.prettyAgeFromNanos
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import com.google.android.gms.location.ActivityTransitionResult

internal class UatReceiverImpl(
    private val timeProvider: TimeProvider,
    @BootstrapperModule.Bootstrapper private val eventSink: EventSink
) : UatReceiver {

    private val log = logger("DD.UatReceiver")

    /**
     * Log context for one transition; the age is derived from the event's elapsed-realtime nanos.
     */
    private fun OsActivityTransitionEvent.asCallSite() = mapOf(
        "transitionType" to transitionType.getPrettyActivityTransitionType(),
        "activityType" to activityType.getPrettyActivityType(),
        "age" to elapsedRealtimeNanos.prettyAgeFromNanos()
    )

    override fun onReceive(intent: Intent?) {
        intent ?: return
        // A null intent, or one without a transition result, is ignored silently.
        val googleResult = ActivityTransitionResult.extractResult(intent) ?: return

        val activityTransitionResult = GoogleActivityTransitionResult(googleResult, timeProvider.bootCount())

        // One timestamp is taken per delivery, so every event in a batch carries the same
        // eventTime; the event's own time stays in elapsedRealtimeNanos.
        val eventTime = timeProvider.now()
        for (transitionEvent in activityTransitionResult.transitionEvents) {
            log.i("Received Uat event", transitionEvent.asCallSite())
            eventSink.push(UatEvent(eventTime, transitionEvent))
        }
    }
}
