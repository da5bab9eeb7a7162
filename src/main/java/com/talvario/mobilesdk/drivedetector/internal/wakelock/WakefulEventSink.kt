package com.talvario.mobilesdk.drivedetector.internal.wakelock

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import kotlin.time.Duration.Companion.seconds

/**
 * Whenever an event is received, hold the device for a little while to ensure event processing
 * goes to completion even if the screen is turned off.
 */
internal class WakefulEventSink(private val delegate: EventSink,
                                private val timedWakelocks: TimedWakelocks) : EventSink {

  override fun push(event: Event) {
    // Requested before handing the event on, so the device stays awake while the delegate
    // processes it.
    timedWakelocks.addRequest(WAKELOCK_DURATION, EventWakelockTagKt.getWakelockTag(event))
    delegate.push(event)
  }

  companion object {
    private val WAKELOCK_DURATION = 15.seconds
  }
}
