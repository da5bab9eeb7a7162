package kotlinx.coroutines;

/** R8's name for kotlinx.coroutines.Dispatchers: a = Default, b = IO. */
public final class L_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private L_2() {
    }
}
