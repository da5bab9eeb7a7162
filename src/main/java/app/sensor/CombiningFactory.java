package app.sensor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from two dependencies: 3 the direct start of the
 * foreground service over the service starter and the in-app broadcasts; 14 the notification
 * configuration of the recording service.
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
                return new ForegroundServiceController((SensorController) first.get(), (LocalBroadcastManager) second.get());
            case 14:
                return ((SessionFactory4) second.get()).create((app.sdk.ServiceContext) first.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
