package m5;

/** The boxed kotlin.time.Duration under R8's other name; d is R8's read that initialises the class, its value is not used. */
public final class a_2 extends DurationHelpers {
    public static final int d = 0;

    public a_2(long value) {
        super(value);
    }
}
