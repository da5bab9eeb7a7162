package G4;

import dagger.internal.Factory;

/** Dagger's InstanceFactory under the name the component uses. */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> Factory<T> create(T instance) {
        return dagger.internal.InstanceFactory.create(instance);
    }
}
