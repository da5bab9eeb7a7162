package kotlinx.coroutines.flow;

/** R8's name for the library's EmptyFlow: a = emptyFlow(). */
public final class g_2 {
    public static final Flow<Object> a = FlowKt.emptyFlow();

    private g_2() {
    }
}
