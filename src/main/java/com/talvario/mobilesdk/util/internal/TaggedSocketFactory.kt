/*
 * Layers on a delegate factory and tags each socket passed to configureSocket with one fixed
 * TrafficStats tag.
 */
package com.talvario.mobilesdk.util.internal

import android.net.TrafficStats
import java.net.Socket
import javax.net.SocketFactory

class TaggedSocketFactory(delegate: SocketFactory = SocketFactory.getDefault()) :
    DelegatingSocketFactory(delegate) {

    companion object {
        const val TRAFFIC_STATS_TAG = 11122887
    }

    override fun configureSocket(socket: Socket): Socket {
        // This must come before tagSocket, which applies the thread's current tag; the thread
        // keeps this tag afterward.
        TrafficStats.setThreadStatsTag(TRAFFIC_STATS_TAG)
        TrafficStats.tagSocket(socket)
        return socket
    }
}
