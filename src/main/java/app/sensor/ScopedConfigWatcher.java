package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Watches the SDK configuration in the given scope.
 */
public final class ScopedConfigWatcher {
    public final CoroutineScope scope;
    public final Object sdkConfiguration;

    public ScopedConfigWatcher(CoroutineScope scope, Object sdkConfiguration) {
        this.scope = scope;
        this.sdkConfiguration = sdkConfiguration;
    }
}
