package kotlinx.coroutines.flow;

/** R8's bucket of flow functions, under the name the files use: what is left of it. */
public final class j_2 {
    private j_2() {
    }

    /** map(transform), with a plain function */
    public static <T, R> Flow<R> l(Flow<? extends T> flow, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return FlowKt.map(flow, (value, continuation) -> transform.invoke(value));
    }
}
