package app.sensor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine store, chosen by id, from the application context: 5 the preferences that keep
 * whether the recording service is wanted.
 */
public final class ContextBoundFactory implements Factory {
    public final Provider context;
    public final int id;

    public ContextBoundFactory(Provider context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 5:
                return ((Context) context.get()).getSharedPreferences("sensor_engine_service", Context.MODE_PRIVATE);
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
