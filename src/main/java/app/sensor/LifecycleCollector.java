package app.sensor;

/**
 * The engine's lifecycle hooks with the dispatchers they run on.
 */
public final class LifecycleCollector {
    public final LifecycleHooks lifecycleHooks;
    public final DispatcherProvider2 dispatcherProvider;

    public LifecycleCollector(LifecycleHooks lifecycleHooks, DispatcherProvider2 dispatcherProvider) {
        this.lifecycleHooks = lifecycleHooks;
        this.dispatcherProvider = dispatcherProvider;
    }
}
