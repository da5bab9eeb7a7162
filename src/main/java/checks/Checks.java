package checks;

import dagger.internal.Preconditions;

/** Dagger's Preconditions under the name the generated component uses. */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Preconditions.checkBuilderRequirement, with the class first. */
    public static <T> void requireBuilderModule(Class<T> clazz, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
