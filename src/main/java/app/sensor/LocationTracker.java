/*
 * Holds what a location tracker needs: the context, a permission watcher, a location client,
 * dispatchers, SDK and repository configuration, a buffer and build information. The constructor
 * stores each argument as given, without checks, in public final fields.
 */
package app.sensor;

import android.content.Context;

/**
 * Tracks the location with the fused location client.
 */
public final class LocationTracker {
    public final Context context;
    /**
     * permissionWatcher, locationClient, sdkConfiguration and buffer are plain Object, so readers
     * must cast them before use.
     */
    public final Object permissionWatcher;
    public final Object locationClient;
    public final DispatcherProvider2 dispatcherProvider;
    public final Object sdkConfiguration;
    public final ConfigRepository configRepository;
    public final Object buffer;
    public final BuildInfo buildInfo;

    public LocationTracker(Context context, Object permissionWatcher, Object locationClient, DispatcherProvider2 dispatcherProvider, Object sdkConfiguration, ConfigRepository configRepository, Object buffer, BuildInfo buildInfo) {
        this.context = context;
        this.permissionWatcher = permissionWatcher;
        this.locationClient = locationClient;
        this.dispatcherProvider = dispatcherProvider;
        this.sdkConfiguration = sdkConfiguration;
        this.configRepository = configRepository;
        this.buffer = buffer;
        this.buildInfo = buildInfo;
    }
}
