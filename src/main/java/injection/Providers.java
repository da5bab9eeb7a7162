package injection;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/** Dagger's statics under the name the component uses: provider = DoubleCheck.provider, wrap = InstanceFactory.create. */
public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> Provider<T> wrap(T instance) {
        return InstanceFactory.create(instance);
    }
}
