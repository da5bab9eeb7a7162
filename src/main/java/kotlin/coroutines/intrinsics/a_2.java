package kotlin.coroutines.intrinsics;

/** R8's name for kotlin.coroutines.intrinsics.IntrinsicsKt: n0 = COROUTINE_SUSPENDED. */
public final class a_2 {
    private a_2() {
    }

    public static Object n0() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
