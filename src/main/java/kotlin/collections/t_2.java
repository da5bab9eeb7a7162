package kotlin.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** R8's name for kotlin.collections.CollectionsKt, with the members the files call. */
public final class t_2 {
    private t_2() {
    }

    /** filterNotNull */
    public static <T> List<T> A1(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first */
    public static <T> T C1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T E1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** max() */
    public static <T extends Comparable<? super T>> T N1(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrThrow(iterable);
    }

    /** minOrNull */
    public static <T extends Comparable<? super T>> T O1(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    /** min() */
    public static <T extends Comparable<? super T>> T P1(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrThrow(iterable);
    }

    /** plus */
    public static <T> List<T> R1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** reversed */
    public static <T> List<T> T1(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> U1(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static <T> List<T> V1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> W1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList */
    public static <T> List<T> a2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static <T> Set<T> e2(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
