package kotlin.enums;

/** R8's name for kotlin.enums.EnumEntriesKt: a = enumEntries(values). */
public final class a_2 {
    private a_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
