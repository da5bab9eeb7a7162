/*
 * Bundles the collaborators a location event source works with: the Android context, a location
 * client, an event-state source, configuration, permission watching, dispatchers, shared
 * preferences, a session factory and a buffer. Each is a public final field set once by the
 * constructor and never changed, with no null checks, so a null argument stays null.
 */
package app.sensor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Location events from the fused location client.
 */
public final class LocationEventSource {
    public final Context context;
    /**
     * Several collaborators are typed only as Object, so code reading them must cast to the type
     * it expects.
     */
    public final Object fusedClient;
    public final Object eventStateSource;
    public final ConfigRepository configRepository;
    public final Object permissionWatcher;
    public final DispatcherProvider2 dispatcherProvider;
    public final SharedPreferences sharedPreferences;
    public final Object sessionFactory;
    public final Object sdkConfiguration;
    public final Object buffer;
    public final Object buildInfo;

    public LocationEventSource(Context context, Object fusedClient, Object eventStateSource, ConfigRepository configRepository, Object permissionWatcher, DispatcherProvider2 dispatcherProvider, SharedPreferences sharedPreferences, Object sessionFactory, Object sdkConfiguration, Object buffer, Object buildInfo) {
        this.context = context;
        this.fusedClient = fusedClient;
        this.eventStateSource = eventStateSource;
        this.configRepository = configRepository;
        this.permissionWatcher = permissionWatcher;
        this.dispatcherProvider = dispatcherProvider;
        this.sharedPreferences = sharedPreferences;
        this.sessionFactory = sessionFactory;
        this.sdkConfiguration = sdkConfiguration;
        this.buffer = buffer;
        this.buildInfo = buildInfo;
    }
}
