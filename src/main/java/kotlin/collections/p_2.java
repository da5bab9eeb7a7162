package kotlin.collections;

/** R8's name for a kotlin.collections helper: n1 = collectionSizeOrDefault. */
public final class p_2 {
    private p_2() {
    }

    public static <T> int n1(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
