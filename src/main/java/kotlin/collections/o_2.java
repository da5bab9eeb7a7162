package kotlin.collections;

import java.util.List;

/** R8's name for kotlin.collections.ArraysKt: u1 = contains, D1 = toList. */
public final class o_2 {
    private o_2() {
    }

    public static <T> boolean u1(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> D1(T[] array) {
        return ArraysKt.toList(array);
    }
}
