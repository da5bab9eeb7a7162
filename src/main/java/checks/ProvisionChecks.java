package checks;

/** Dagger's Preconditions.checkNotNullFromProvides under the name the files use. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
