package app.sensor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from one dependency: 10 the engine's sensor recorder,
 * which in the standard mode records nothing; 14 the fused location client source of the
 * application context; 27 the notification extender factory of the application context.
 */
public final class PathResolver implements Factory {
    public final Provider dependency;
    public final int id;

    public PathResolver(Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 10:
                return new SensorRecorderStub();
            case 14:
                return new LocationClientProvider((Context) dependency.get());
            case 27:
                return new NotificationExtenderFactory((Context) dependency.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
