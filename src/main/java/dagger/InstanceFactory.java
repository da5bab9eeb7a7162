package dagger;

import dagger.internal.Factory;

/** Dagger's InstanceFactory under the name the generated factory uses. */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> Factory<T> create(T instance) {
        return dagger.internal.InstanceFactory.create(instance);
    }
}
