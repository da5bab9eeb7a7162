package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one engine object, chosen by id, from one dependency: 4 the factory of the foreground
 * service's notification configuration; 8 the engine's wake-up geofence, which the geofence
 * receiver plants anew and the start receiver removes; 22 the holder of the engine's events, in
 * the engine's scope.
 */
public final class TelephoneModuleProvider implements Factory {
    public final Provider dependency;
    public final int id;

    public TelephoneModuleProvider(Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return new ForegroundServiceFactory2((NotificationExtenderFactory) dependency.get());
            case 8:
                return ((DefaultEnvironment) dependency.get()).wakeupGeofence();
            case 22:
                return new EventStateHolder((CoroutineScope) dependency.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
