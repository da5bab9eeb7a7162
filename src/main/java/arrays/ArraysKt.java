package arrays;

import java.util.Set;

/** kotlin.collections' ArraysKt.toSet under the name the file uses. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
