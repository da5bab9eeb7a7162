package app.sensor;

/**
 * A dependency that needs the application context, with that context.
 */
public final class ContextualProvider {
    public final z2.ContextualDependency dependency;
    public final android.content.Context context;

    public ContextualProvider(z2.ContextualDependency dependency, android.content.Context context) {
        this.dependency = dependency;
        this.context = context;
    }
}
