package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one engine object, chosen by id, from one dependency: 6 the controller that the wake-up
 * receivers trigger, in the given scope.
 */
public final class SdkConfigProvider implements Factory {
    public final int id;
    public final Provider dependency;

    public SdkConfigProvider(int id, Provider dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (id) {
            case 6:
                return new WakeupController((CoroutineScope) dependency.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
