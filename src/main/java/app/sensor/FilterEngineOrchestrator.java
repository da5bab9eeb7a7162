package app.sensor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from two dependencies: 11 the filter engine over the
 * application context and the factory of the native engine, logging through the engine's logger.
 */
public final class FilterEngineOrchestrator implements Factory {
    public final Provider context;
    public final Provider engineFactory;
    public final int id;

    public FilterEngineOrchestrator(Provider context, Provider engineFactory, int id) {
        this.context = context;
        this.engineFactory = engineFactory;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 11:
                return new FilterEngineWrapper((Context) context.get(), (FilterEngineProvider) engineFactory.get(), new FilterEngineLoggerAdapter());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
