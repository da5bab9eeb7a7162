package kotlinx.coroutines;

/** R8's name for GlobalScope: a = GlobalScope.INSTANCE. */
public final class Z_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private Z_2() {
    }
}
