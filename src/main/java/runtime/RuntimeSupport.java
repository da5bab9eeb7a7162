package runtime;

/** Dagger's Preconditions.checkNotNullFromProvides under the name the files use. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static <T> T checkProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    /** Job() */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
