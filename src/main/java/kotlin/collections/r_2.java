package kotlin.collections;

import java.util.Collection;

/** R8's name for kotlin.collections' addAll: s1 adds an array, r1 adds an iterable. */
public final class r_2 {
    private r_2() {
    }

    public static <T> boolean s1(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean r1(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
