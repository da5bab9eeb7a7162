package app.sensor;

/**
 * Holds the application context, resolved on first use.
 */
public final class ApplicationContextHolder {
    public final dagger.Lazy applicationContext;

    public ApplicationContextHolder(dagger.Lazy applicationContext) {
        this.applicationContext = applicationContext;
    }
}
