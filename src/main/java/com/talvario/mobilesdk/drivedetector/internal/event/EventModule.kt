/*
 * Binds EventQueueImpl as the detecting stage's EventSource and EventQueue, and provides an
 * EventSink that wraps that queue with timed wakelocks.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakefulEventSink
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class EventModule {

  @Binds
  @DetectingStageScoped
  abstract fun bindEventSource(realEventQueue: EventQueueImpl): EventSource

  @Binds
  @DetectingStageScoped
  abstract fun bindEventQueue(realEventQueue: EventQueueImpl): EventQueue

  @Module
  companion object {
    /**
     * Anyone asking for an EventSink gets a WakefulEventSink built over the queue and
     * TimedWakelocks, kept once per detecting stage.
     */
    @Provides
    @DetectingStageScoped
    fun provideWakefulEventSink(
      eventQueue: EventQueueImpl,
      timedWakelocks: TimedWakelocks
    ): EventSink = WakefulEventSink(eventQueue, timedWakelocks)
  }
}
