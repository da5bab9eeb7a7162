package kotlinx.coroutines.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

/** R8's bucket of StateFlowKt, SharedFlowKt and a flow operator, under the name the files use. */
public final class j_2 {
    private j_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static <T> MutableSharedFlow<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** MutableSharedFlow with defaults: bits 1, 2 and 4 of defaults stand for replay, extraBufferCapacity and onBufferOverflow. */
    public static <T> MutableSharedFlow<T> b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        if ((defaults & 1) != 0) {
            replay = 0;
        }
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaults & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** onStart(action) */
    public static <T> Flow<T> u(Flow<? extends T> flow, Function2<? super FlowCollector<? super T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> action) {
        return FlowKt.onStart(flow, action);
    }

    /** map(transform), with a plain function */
    public static <T, R> Flow<R> l(Flow<? extends T> flow, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return FlowKt.map(flow, (value, continuation) -> transform.invoke(value));
    }

    /** debounce(timeoutMillis) */
    public static <T> Flow<T> j(Flow<? extends T> flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }
}
