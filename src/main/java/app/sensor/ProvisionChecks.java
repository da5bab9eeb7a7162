package app.sensor;

/**
 * The check a binding makes on what it provides.
 */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** Returns the value, or throws when a binding that may not give null gives null. */
    public static <T> T requireProvided(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
