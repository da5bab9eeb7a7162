package m5;

/**
 * kotlin.time.Duration boxed, as R8 left it for the Java files: value is the raw value that Java
 * sees for a Duration, DEFAULT_VALUE the raw value of Duration.INFINITE.
 */
public class DurationHelpers {
    public static final long DEFAULT_VALUE = Long.MAX_VALUE;

    public final long value;
    /** The same raw value under Duration's own field name, as the FGS settings read it. */
    public final long rawValue;

    public DurationHelpers(long value) {
        this.value = value;
        this.rawValue = value;
    }
}
