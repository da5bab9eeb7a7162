package app.sensor;

/**
 * Tracks activities with the given dependencies.
 */
public final class ActivityTracker {
    public final Object dependencies;

    public ActivityTracker(Object dependencies) {
        this.dependencies = dependencies;
    }
}
