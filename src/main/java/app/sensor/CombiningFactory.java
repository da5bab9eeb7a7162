package app.sensor;

import android.content.SharedPreferences;

import app.sdk.ServiceContext;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from two dependencies: 3 the run status of the recording
 * service, kept in preferences; 14 the foreground service's notification configuration.
 */
public final class CombiningFactory implements Factory {
    public final Provider first;
    public final Provider second;
    public final int id;

    public CombiningFactory(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 3:
                return new ServiceRunStatus((SensorController) first.get(), (SharedPreferences) second.get());
            case 14:
                return ((SessionFactory4) second.get()).create((ServiceContext) first.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
