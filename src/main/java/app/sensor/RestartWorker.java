package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds the dependencies of one of the engine's stores, chosen by id, built from the application
 * context and up to three further dependencies.
 */
public final class RestartWorker implements Factory {
    public final Provider context;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public RestartWorker(Provider context, Provider first, Provider second, Provider third, int id) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Unknown id " + id);
    }
}
