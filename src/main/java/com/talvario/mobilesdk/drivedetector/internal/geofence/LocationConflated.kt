package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * This transformer splits this [Flow] into location and non-location events and applies conflation
 * to the location events: please see [buffer] with [Channel.CONFLATED] for further details
 *
 * @param inputBufferSize The size of intermediate buffer between [this] flow and collector
 *
 * @return a conflated [Flow]
 */
internal fun Flow<Event>.locationConflated(inputBufferSize: Int): Flow<Event> {
    return channelFlow {
        // Without replay or buffer, events emitted before both pipes subscribe are dropped.
        val splitter = MutableSharedFlow<Event>()

        launch {
            // While send is suspended only the newest location is kept, so ordering against
            // non-location events is not preserved.
            splitter
                .filter { it is LocationEvent }
                .buffer(Channel.CONFLATED)
                .collect(this@channelFlow::send)
        }

        launch {
            splitter
                .filter { it !is LocationEvent }
                .collect(this@channelFlow::send)
        }

        // Suspend until pipes above are established
        splitter.subscriptionCount.first { it == 2 }

        // Emit suspends until both pipes take the event, so slow delivery of non-location events
        // holds back upstream.
        buffer(inputBufferSize).collect(splitter::emit)
    }.buffer(0) // replace the default buffer of channelFlow with an unbuffered flow
}
