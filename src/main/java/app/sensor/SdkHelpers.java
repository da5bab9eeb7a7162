package app.sensor;

/** R8's bucket under the name the files use: Dagger's Preconditions.checkNotNullFromProvides. */
public final class SdkHelpers {
    private SdkHelpers() {
    }

    public static <T> T checkProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
