package kotlinx.coroutines.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8's name for the library's Distinct.kt: a = distinctUntilChangedBy(keySelector, areEquivalent), b = the default equivalence. */
public final class m_2 {
    public static final Function2<Object, Object, Boolean> b = (old, value) -> kotlin.jvm.internal.Intrinsics.areEqual(old, value);

    private m_2() {
    }

    public static <T, K> Flow<T> a(Flow<? extends T> flow, Function1<? super T, ? extends K> keySelector,
            Function2<? super K, ? super K, Boolean> areEquivalent) {
        return FlowKt.distinctUntilChanged(flow, (old, value) -> areEquivalent.invoke(keySelector.invoke(old), keySelector.invoke(value)));
    }
}
