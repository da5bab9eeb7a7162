package app.sensor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** R8's bucket under the name the files use: the Channel factory. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); bits of defaults say which arguments take their defaults. */
    public static <E> Channel<E> newChannel(int capacity, BufferOverflow onBufferOverflow,
            Function1<? super E, Unit> onUndeliveredElement, int defaults) {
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

    /** The requests as the SDK configuration leaves them (DurationFactory.withSdkConfiguration). */
    public static java.util.Set withSdkConfiguration(java.util.Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        return DurationFactory.withSdkConfiguration(requests, sdkConfiguration, infractions);
    }
}
