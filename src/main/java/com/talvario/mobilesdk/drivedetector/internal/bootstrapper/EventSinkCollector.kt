/*
 * Adapts an EventSink into a FlowCollector, so each Event a flow emits is pushed to the sink.
 * Equality and hashing both go through getFunctionDelegate, which returns an adapted reference to
 * the wrapped sink's push.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

private class EventSinkCollector(
    private val sink: EventSink
) : FlowCollector<Event>, FunctionAdapter {
    /**
     * The value goes straight to the sink on the collecting coroutine, with no buffering in this
     * class.
     */
    override suspend fun emit(value: Event) {
        sink.push(value)
    }

    // Equality is based on the adapted EventSink::push reference
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2, sink, EventSink::class.java, "push",
            "push(Lcom/talvario/mobilesdk/drivedetector/internal/event/Event;)V", 4
        )

    /**
     * Any FlowCollector that is also a FunctionAdapter can compare equal, not only this class.
     */
    override fun equals(other: Any?): Boolean = other is FlowCollector<*> && other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate

    /**
     * Hashes the same delegate that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
