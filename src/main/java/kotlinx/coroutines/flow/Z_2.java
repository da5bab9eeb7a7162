package kotlinx.coroutines.flow;

/** R8's name for SharingStarted's companion: the field a is Eagerly, a() is WhileSubscribed() with its defaults. */
public final class Z_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private Z_2() {
    }

    public static SharingStarted a() {
        return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
