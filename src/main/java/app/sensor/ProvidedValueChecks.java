package app.sensor;

/**
 * Checks of values that provider methods return.
 */
public final class ProvidedValueChecks {
    private ProvidedValueChecks() {
    }

    public static <T> T checkNotNullFromProvides(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
