/*
 * Static helpers that forward to Kotlin's null checks and build a coroutine Channel, where callers
 * pass a bit mask instead of leaving arguments out.
 */
package app.sensor;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** R8's merged statics: Kotlin's Intrinsics checks and the Channel factory. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Throws a NullPointerException naming the parameter when a non-nullable parameter arrives as
     * null.
     */
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); bits of defaults say which arguments take their defaults. */
    public static <E> Channel<E> createChannel(int capacity, BufferOverflow onBufferOverflow,
            Function1<? super E, kotlin.Unit> onUndeliveredElement, int defaults) {
        // Each set bit discards the passed value for its default. For example, defaults = 5 makes
        // the channel rendezvous (unbuffered) with no undelivered-element callback but keeps the
        // passed overflow policy.
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
