package com.talvario.mobilesdk.drivedetector.internal.event

interface EventSink {
    /**
     * Hands the event on without suspending.
     */
    fun push(event: Event)
}
