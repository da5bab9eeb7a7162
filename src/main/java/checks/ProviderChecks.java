package checks;

/** Dagger's Preconditions.checkNotNullFromProvides under the name the files use. */
public final class ProviderChecks {
    private ProviderChecks() {
    }

    public static <T> T checkProvidedNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
